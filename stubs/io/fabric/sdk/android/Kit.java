// Stand-in for Fabric's Kit (not served): a component that Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected abstract void start(Context context);
}

// Stand-in for Crashlytics (crash reporting service, not served): reports nothing anywhere.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    @Override
    protected void start(Context context) {
        Log.i("Crashlytics", "crash reporting stand-in started for " + context.getPackageName());
    }
}

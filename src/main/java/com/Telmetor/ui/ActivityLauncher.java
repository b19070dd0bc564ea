/*
 * Starts an activity of the given class and passes the extras bundle nested under the key
 * bundle_args, not as top-level extras.
 */
package com.Telmetor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityLauncher {

    public static <T extends Activity> void launch(Context context, Class<T> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("bundle_args", extras);
        context.startActivity(intent);
    }
}

/*
 * Turns the fullscreen flag of an activity's window on or off by reading its layout attributes,
 * changing that one bit and writing them back.
 */
package com.Telmetor.geo;

import android.app.Activity;
import android.view.WindowManager;

public final class WindowFlags {

    /**
     * The flag is inverted: true turns fullscreen off, false turns it on.
     */
    public static void setFullscreen(Activity activity, boolean disable) {
        if(disable) {
            disableFullscreen(activity);
        } else {
            enableFullscreen(activity);
        }
    }

    public static void enableFullscreen(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // Setting the attributes back applies the change; the other flags stay as they were read.
        activity.getWindow().setAttributes(lp);
    }

    public static void disableFullscreen(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(lp);
    }
}

package com.Telmetor.gpsdata.preferences;

import android.app.Activity;
import android.app.Fragment;

/**
 * Static helpers for reaching the action bar from a plain Fragment.
 */
public class ActionBarHelper {

    /**
     * Returns null when the host activity is not an android.support.v7.app.c, so callers must
     * check.
     */
    public static android.support.v7.app.a_2 getActionBar(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity instanceof android.support.v7.app.c) {
            return ((android.support.v7.app.c) activity).f();
        } else {
            return null;
        }
    }

    /**
     * Silently does nothing when no action bar is available.
     */
    public static void setActionBarTitle(Fragment fragment, String title) {
        android.support.v7.app.a_2 actionBar = getActionBar(fragment);
        if (actionBar != null) {
            actionBar.a(title);
        }
    }
}

package com.Telmetor.gpsdata.preferences;

import android.app.Activity;
import android.app.Fragment;

/**
 * Static helpers for reaching the action bar from a plain Fragment.
 */
public class ActionBarHelper {

    /**
     * Returns null when the host activity is not an android.support.v7.app.AppCompatActivity, so callers must
     * check.
     */
    public static android.support.v7.app.ActionBar getActionBar(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity instanceof android.support.v7.app.AppCompatActivity) {
            return ((android.support.v7.app.AppCompatActivity) activity).getSupportActionBar();
        } else {
            return null;
        }
    }

    /**
     * Silently does nothing when no action bar is available.
     */
    public static void setActionBarTitle(Fragment fragment, String title) {
        android.support.v7.app.ActionBar actionBar = getActionBar(fragment);
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}

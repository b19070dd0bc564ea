/*
 * Reaches a fragment's support action bar through its host activity and sets its title, so
 * preference fragments can retitle the bar without knowing the host type.
 */
package com.Telmetor.gpsdata.preferences;

import android.app.Activity;
import android.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

public class ActionBarHelper {

    /**
     * Returns null when the host activity is not an AppCompatActivity, so callers must check.
     */
    public static ActionBar getActionBar(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity instanceof AppCompatActivity) {
            return ((AppCompatActivity) activity).getSupportActionBar();
        } else {
            return null;
        }
    }

    /**
     * Does nothing when no support action bar is available, relying on the null result from
     * getActionBar.
     */
    public static void setActionBarTitle(Fragment fragment, String title) {
        ActionBar actionBar = getActionBar(fragment);
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}

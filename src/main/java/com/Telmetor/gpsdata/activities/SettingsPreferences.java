/*
 * Reads display and notification settings from the app's default shared preferences. Each getter
 * fetches the preferences again from the stored context, so it returns the value saved at the time
 * of the call.
 */
package com.Telmetor.gpsdata.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.Telmetor.gpsdata.R;

public class SettingsPreferences {
	
    /**
     * Used both to open the preferences and to resolve the resource strings that name two of the
     * keys.
     */
    private Context context;

    public SettingsPreferences(Context context) {
        super();
        this.context = context;
    }



    public boolean shouldShowSatsInsteadOfName() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        
        return
                prefs.getBoolean(context.getString(R.string.preference_show_no_of_sats_instead_of_name),false);
    }

    public boolean isStatusBarBoxEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("preference_box_statusbar",true);
    }

    public boolean isScreenOnBoxEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("preference_box_screenon",true);
    }

    /**
     * The setting is stored as a string, and only the exact value "1" counts as enabled. A missing
     * entry defaults to "1", so notifications are on until the user changes them.
     */
    public boolean isNotificationEnabled() {
        return "1".equals(PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.preference_notification_enabled), "1"));
    }
}

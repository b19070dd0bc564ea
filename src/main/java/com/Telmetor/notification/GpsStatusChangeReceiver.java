package com.Telmetor.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.Telmetor.gpsdata.R;

/**
 * Starts or stops the notification service when the GPS enabled state changes.
 */
public class GpsStatusChangeReceiver extends BroadcastReceiver {
    public static final String simpleName = GpsStatusChangeReceiver.class.getSimpleName();


    @Override
    public void onReceive(Context context, Intent intent) {
        // Throws on a null action; only the GPS change action is handled.
        switch (intent.getAction()) {
            case "android.location.GPS_ENABLED_CHANGE":
                boolean enabled = intent.getBooleanExtra("enabled",false);
                Intent serviceIntent = new Intent(context, GpsNotificationService.class);
                if (enabled) {
                    // The preference is stored as a string, and "1" means enabled. A missing
                    // preference counts as enabled.
                    boolean prefIsNotificationEnabled = "1".equals(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.preference_notification_enabled), "1"));
                    if (prefIsNotificationEnabled) {
                        context.startService(serviceIntent);
                    }
                }else{
                    // GPS turned off stops the service whatever the preference says.
                    context.stopService(serviceIntent);
                }
                break;
        }
    }
}

/*
 * Starts or stops the GPS notification service when the system broadcasts a change in the GPS
 * enabled state. Enabling starts the service only when the notification preference is on, while
 * disabling stops it. Other actions are ignored.
 */
package com.Telmetor.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Telmetor.gpsdata.activities.SettingsPreferences;

public class GpsStatusChangeReceiver extends BroadcastReceiver {
    public static final String simpleName = GpsStatusChangeReceiver.class.getSimpleName();


    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "android.location.GPS_ENABLED_CHANGE":
                // A missing extra reads as false, which stops the service.
                boolean enabled = intent.getBooleanExtra("enabled",false);
                Intent serviceIntent = new Intent(context, GpsNotificationService.class);
                if (enabled) {
                    if (new SettingsPreferences(context).isNotificationEnabled()) {
                        context.startService(serviceIntent);
                    }
                }else{
                    context.stopService(serviceIntent);
                }
                break;
        }
    }
}

/*
 * Tests the GPS notification service and the broadcast receiver that turns it on and off. A
 * created service first posts a waiting notification. Each fix then rewrites notification 1 with
 * satellite counts and the position, altitude, accuracy and speed, formatted by the current
 * UnitPreferences. The notification's Hide action, and a stop in GNSS status, both make the
 * service stop itself. GpsStatusChangeReceiver starts or stops the service from the "enabled"
 * extra of GPS_ENABLED_CHANGE, unless the notification preference holds "2".
 */
package com.Telmetor.notification;

import static com.Telmetor.gpsdata.GpsScenario.fix;
import static com.Telmetor.gpsdata.GpsScenario.sat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.preference.PreferenceManager;

import com.Telmetor.gpsdata.GpsScenario;
import com.Telmetor.gpsdata.GpsStatusShadowLocationManager;
import com.Telmetor.gpsdata.UnitPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GpsStatusShadowLocationManager.class)
public class NotificationTest {
    /**
     * Each test gets its own scenario with location granted.
     */
    private final GpsScenario scenario = new GpsScenario().grantLocation();

    /**
     * The fix notification is read by id 1 from the notification manager.
     */
    private Notification shown() {
        NotificationManager manager = (NotificationManager) scenario.app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(1);
    }

    /**
     * Turns the CharSequence into a String so it compares by value, and keeps null when the key is
     * absent.
     */
    private static String extra(Notification notification, String key) {
        CharSequence text = notification.extras.getCharSequence(key);
        return text == null ? null : text.toString();
    }

    @Test
    public void notificationShowsTheFixAndSharesThePosition() {
        // Only onCreate runs, and it already posts a foreground notification before any fix
        // arrives.
        ServiceController<GpsNotificationService> service = Robolectric.buildService(GpsNotificationService.class).create();
        Notification waiting = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Waiting for position", extra(waiting, Notification.EXTRA_TEXT));

        // The NMEA altitude of 53.0 m reaches the notification as "Altitude 53m".
        scenario.nmea("$GPGGA,120000.00,5230.000,N,01315.000,E,1,08,0.9,53.0,M,47.0,M,,*47");
        scenario.send(fix(52.5, 13.25, 100, 10),
                sat(5, GnssStatus.CONSTELLATION_GPS, 40, true),
                sat(7, GnssStatus.CONSTELLATION_GPS, 30, false));
        Notification notification = shown();
        // The title reads used/total: satellite 5 is used and 7 is not, giving 1/2.
        assertEquals("Satellites 1/2", extra(notification, Notification.EXTRA_TITLE));
        assertEquals("52° 30' 0'', 13° 15' 0''", extra(notification, Notification.EXTRA_TEXT));
        assertEquals("Altitude 53m, accuracy 4m, speed 36.00km/h", extra(notification, Notification.EXTRA_SUB_TEXT));

        // Actions are found by index: 0 is Hide and 2 is Share.
        Notification.Action share = notification.actions[2];
        assertEquals("Share", share.title.toString());
        // The PendingIntent wraps a chooser whose EXTRA_INTENT holds the position text, the same
        // text as the notification body.
        Intent chooser = shadowOf(share.actionIntent).getSavedIntent();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("52° 30' 0'', 13° 15' 0''", send.getStringExtra(Intent.EXTRA_TEXT));

        // the settings drop the shared units when one changes; the next fix shows the new ones
        PreferenceManager.getDefaultSharedPreferences(scenario.app).edit()
                .putString("preference_position_unit", "3").putString("preference_length_unit", "2").commit();
        // Reset here does what the comment above says the settings do, so the next fix reads unit
        // codes "3" and "2".
        UnitPreferences.reset();
        scenario.send(fix(52.5, 13.25, 100, 10));
        assertEquals("52.5°, 13.25°", extra(shown(), Notification.EXTRA_TEXT));
        // In feet, 53 m ≈ 173.9 rounds to 174 and 4 m ≈ 13.1 rounds to 13. Speed stays in km/h
        // because its unit was not changed.
        assertEquals("Altitude 174ft, accuracy 13ft, speed 36.00km/h", extra(shown(), Notification.EXTRA_SUB_TEXT));

        // When GNSS status stops, the service stops itself once pending work has run.
        scenario.gps.simulateGnssStatusStopped();
        GpsScenario.idle();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void hideActionStopsTheService() {
        ServiceController<GpsNotificationService> service = Robolectric.buildService(GpsNotificationService.class).create();
        Notification.Action hide = shadowOf(service.get()).getLastForegroundNotification().actions[0];
        assertEquals("Hide", hide.title.toString());
        Intent stop = shadowOf(hide.actionIntent).getSavedIntent();
        // The saved Hide intent is delivered as a start command (flags 0, start id 1).
        service.withIntent(stop).startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void receiverStartsAndStopsTheServiceByGpsStateAndPreference() {
        Intent on = new Intent("android.location.GPS_ENABLED_CHANGE").putExtra("enabled", true);
        new GpsStatusChangeReceiver().onReceive(scenario.app, on);
        assertEquals(GpsNotificationService.class.getName(),
                shadowOf(scenario.app).getNextStartedService().getComponent().getClassName());

        // An intent without the "enabled" extra is handled as GPS switched off and stops the
        // service.
        new GpsStatusChangeReceiver().onReceive(scenario.app, new Intent("android.location.GPS_ENABLED_CHANGE"));
        assertEquals(GpsNotificationService.class.getName(),
                shadowOf(scenario.app).getNextStoppedService().getComponent().getClassName());

        PreferenceManager.getDefaultSharedPreferences(scenario.app).edit()
                .putString("preference_notification_enabled", "2").commit();
        // With preference_notification_enabled set to "2", the same enabled broadcast starts no
        // service.
        new GpsStatusChangeReceiver().onReceive(scenario.app, on);
        assertNull(shadowOf(scenario.app).getNextStartedService());
    }

    @Test
    public void receiverIsRegisteredForTheGpsChange() {
        // Sending through the application instead of calling onReceive shows that the receiver is
        // registered for this action. Idling delivers the broadcast.
        scenario.app.sendBroadcast(new Intent("android.location.GPS_ENABLED_CHANGE").putExtra("enabled", true));
        GpsScenario.idle();
        assertEquals(GpsNotificationService.class.getName(),
                shadowOf(scenario.app).getNextStartedService().getComponent().getClassName());
    }
}

/*
 * Tests the start flow of MainActivity around the location permission. Without the permission,
 * MainActivity starts StartPrivilegeNeedActivity for a result. That screen's one button first
 * requests permissions, and after a final refusal it opens the app's settings page. Closing the
 * screen cancels it, and the cancel result then finishes MainActivity. With the permission
 * granted, the screen finishes at once, and MainActivity registers for location updates and starts
 * the notification service. A device without a GPS provider gets the "no_gps" dialog, whose
 * positive button quits.
 */
package com.Telmetor.gpsdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.widget.Button;
import android.widget.TextView;

import com.Telmetor.gpsdata.activities.MainActivity;
import com.Telmetor.gpsdata.activities.StartPrivilegeNeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GpsStatusShadowLocationManager.class)
public class StartTest {

    @Test
    public void missingPermissionAsksThenShowsBlockedStateWithSettingsLink() {
        GpsScenario scenario = new GpsScenario();
        MainActivity main = scenario.start();
        // MainActivity starts the screen for a result, which is why its intent can be handed back
        // to receiveResult later.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(StartPrivilegeNeedActivity.class.getName(), started.intent.getComponent().getClassName());

        // The screen is built from the exact intent MainActivity sent, so it gets any extras that
        // intent carries.
        StartPrivilegeNeedActivity screen = Robolectric.buildActivity(StartPrivilegeNeedActivity.class, started.intent).setup().get();
        Button proceed = (Button) screen.findViewById(R.id.proceed);
        assertEquals("Assign privileges", proceed.getText().toString());
        proceed.performClick();
        // The request holds more than one permission, and coarse location must sit at index 1.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[1]);

        // denied for good: no rationale and no longer the first run
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[0], new int[0]);
        // The same button object is checked again, so the screen relabels it in place instead of
        // swapping views.
        assertEquals("Open settings", proceed.getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.subcaption)).getText().toString().contains("blocked"));
        proceed.performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is addressed by a "package:" URI built from the application id.
        assertEquals("package:com.Telmetor.gpsdata", settings.getData().toString());
    }

    @Test
    public void closingThePermissionScreenClosesTheApp() {
        MainActivity main = new GpsScenario().start();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        StartPrivilegeNeedActivity screen = Robolectric.buildActivity(StartPrivilegeNeedActivity.class, started.intent).setup().get();
        screen.findViewById(R.id.close).performClick();
        // The close button sets RESULT_CANCELED before finishing, so the caller can tell this
        // apart from a grant.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());

        // Handing back the same intent lets Robolectric match the request code of the pending
        // result, so MainActivity's result handling runs.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void grantedPermissionFinishesTheScreenAndStartsTracking() {
        GpsScenario scenario = new GpsScenario().grantLocation();
        // Built without an intent and with the permission already held, the screen returns
        // RESULT_OK and finishes during setup, before any click.
        StartPrivilegeNeedActivity screen = Robolectric.buildActivity(StartPrivilegeNeedActivity.class).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());

        scenario.start();
        // Registered location listeners are the sign that tracking began.
        assertTrue(scenario.gps.getLocationUpdateListeners().size() > 0);
        // The service lives in the notification package, so it is compared by class name.
        assertEquals("com.Telmetor.notification.GpsNotificationService",
                shadowOf(scenario.app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void deviceWithoutGpsShowsTheNoGpsDialogAndCloseQuits() {
        GpsScenario scenario = new GpsScenario().grantLocation();
        // The permission is granted but the GPS provider is removed, which leaves the missing
        // receiver as the only reason for the dialog.
        scenario.gps.removeProvider(LocationManager.GPS_PROVIDER);
        MainActivity main = scenario.start();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("no_gps");
        assertNotNull(dialog);
        ((android.support.v7.app.AlertDialog) dialog.getDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets any work posted by the click run before finishing is checked.
        GpsScenario.idle();
        assertTrue(main.isFinishing());
    }
}

/*
 * Exercises every tab of a started MainActivity against one baseline. A fix is sent with three
 * satellites: GPS 5 (used), GPS 7 (not used) and GLONASS 3 (used). Each test reads tab widgets by
 * id, or reads private fields by reflection where the state has no view. Some tests add NMEA
 * sentences, first-fix events, sensor events, spinner selections or clock advances before reading.
 * The checked results are satellite counts, list filters, formatted units, copy and share text,
 * times, and the status and title as the receiver's state changes.
 */
package com.Telmetor.gpsdata;

import static com.Telmetor.gpsdata.GpsScenario.fix;
import static com.Telmetor.gpsdata.GpsScenario.sat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.Surface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.Telmetor.gps.views.GpsStatusView;
import com.Telmetor.gpsdata.activities.MainActivity;
import com.Telmetor.gpsdata.gps.GpsStateListener;
import com.Telmetor.gpsdata.gps.GpsStatusMonitor;
import com.Telmetor.gpsdata.position.CompassFragment;
import com.Telmetor.gpsdata.position.PositionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GpsStatusShadowLocationManager.class)
public class TabsTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from its own scenario with
     * location granted.
     */
    private final GpsScenario scenario = new GpsScenario().grantLocation();
    private MainActivity activity;

    @Before
    public void startWithThreeSatellites() {
        // The default zone is set before start, so the World tab's local time and sun times are
        // computed for Berlin. This setting is global to the JVM.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        activity = scenario.start();
        // Counts asserted later come from this baseline: 3 satellites in total, and 2 used (ids 5
        // and 3).
        scenario.send(fix(52.5, 13.25, 100, 10),
                sat(5, GnssStatus.CONSTELLATION_GPS, 40, true),
                sat(7, GnssStatus.CONSTELLATION_GPS, 30, false),
                sat(3, GnssStatus.CONSTELLATION_GLONASS, 25, true));
    }

    /**
     * Fails with ClassCastException if the id does not belong to a TextView.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void skyTabCountsSatellitesAndPlotsThem() {
        assertEquals("3", text(R.id.satellites_all));
        assertEquals("2", text(R.id.satellites_accuracy2));
        View plot = ((android.view.ViewGroup) activity.findViewById(R.id.circle_layout)).getChildAt(0);
        // The plot keeps its satellites in a private field named "satellites". Renaming that field
        // breaks this test.
        List<?> plotted = ReflectionHelpers.getField(plot, "satellites");
        assertEquals(3, plotted.size());
    }

    @Test
    public void skyPlotTurnsNorthUpOnAnUpsideDownScreen() {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        // Both sensors and the 180° rotation are in place before the fragment is attached, so they
        // are there when the fragment looks them up.
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_180);

        CompassFragment sky = new CompassFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sky).commitNow();

        // lying flat with magnetic north to the device's right: upside down, the top of the screen faces east
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0, 0, 9.81f}).setTimestamp(1).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[] {20, 0, -40}).setTimestamp(1).build());
        float rotation = ReflectionHelpers.getField(ReflectionHelpers.getField(sky, "skyView"), "rotation");
        // Worked case: flat with north to the device's right, the device top points west (-90°).
        // Upside down, the screen top points east (90°). So the plot turns -90° to keep north up,
        // within 0.5°.
        assertEquals(-90f, rotation, 0.5f);
    }

    @Test
    public void statusMonitorNamesTheStateItReports() {
        StringBuilder states = new StringBuilder();
        // The listener only records the names of the states reported, in order.
        GpsStatusMonitor monitor = new GpsStatusMonitor(scenario.locationManager, new GpsStateListener() {
            public void onSearching() { states.append("searching "); }
            public void onFixed() { states.append("fixed "); }
            public void onLost() { states.append("lost "); }
        }, 1000);
        // The activity serves as the satellite and signal listener, so status events have
        // somewhere to go.
        monitor.setSatelliteListener(activity);
        monitor.setSignalListener(activity);
        monitor.onGpsStatusChanged(GpsStatus.GPS_EVENT_STARTED);
        monitor.onGpsStatusChanged(GpsStatus.GPS_EVENT_FIRST_FIX);
        monitor.setLastFixTime(SystemClock.elapsedRealtime());
        monitor.onGpsStatusChanged(GpsStatus.GPS_EVENT_SATELLITE_STATUS);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        monitor.onGpsStatusChanged(GpsStatus.GPS_EVENT_SATELLITE_STATUS);
        // Trace: STARTED reports searching and FIRST_FIX reports fixed. A status event right after
        // setLastFixTime stays fixed. Five seconds later, with no new fix time, the same event
        // reports searching.
        assertEquals("searching fixed fixed searching ", states.toString());
    }

    @Test
    public void signalTabListsAndFiltersSatellites() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());

        ((Spinner) activity.findViewById(R.id.spinner_fix)).setSelection(1);
        // Idling after each selection lets the spinner's selection callback run before the count
        // is read.
        GpsScenario.idle();
        assertEquals(2, list.getAdapter().getItemCount());

        ((Spinner) activity.findViewById(R.id.spinner_type)).setSelection(2);
        GpsScenario.idle();
        assertEquals(1, list.getAdapter().getItemCount());

        ((Spinner) activity.findViewById(R.id.spinner_type)).setSelection(5);
        GpsScenario.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        // Position 5 is the Galileo filter. No Galileo satellite was sent, so the list is empty
        // and the empty view names the constellation.
        assertEquals("No visible Galileo satellites", text(R.id.emptyView));
    }

    @Test
    public void informationTabShowsTheFixInDefaultUnitsWithNmeaAltitudeAndFirstFix() {
        // The GGA altitude field 53.0 is what row four shows as "53m", so the NMEA sentence must
        // arrive before the fix it applies to.
        scenario.nmea("$GPGGA,120000.00,5230.000,N,01315.000,E,1,08,0.9,53.0,M,47.0,M,,*47");
        scenario.send(fix(52.5, 13.25, 100, 10));
        // The first-fix time is given in milliseconds and shown in whole seconds: 12345 → "12s".
        scenario.gps.simulateGnssStatusFirstFix(12345);
        GpsScenario.idle();
        // The default unit is degrees, minutes and seconds: 52.5 → 52° 30' 0'' and 13.25 → 13° 15'
        // 0''.
        assertEquals("52° 30' 0''", text(R.id.position_row_one_value));
        assertEquals("13° 15' 0''", text(R.id.position_row_two_value));
        assertEquals("53m", text(R.id.position_row_four_value));
        assertEquals("4m", text(R.id.accuracy_value));
        // The default speed unit is km/h: 10 m/s × 3.6 = 36.00.
        assertEquals("36.00km/h", text(R.id.speed_value));
        assertEquals("90°", text(R.id.bearing_value));
        // Used versus all: 2 of the baseline's 3 satellites.
        assertEquals("2", text(R.id.satellites_value));
        assertEquals("3", text(R.id.satellites_all_value));
        assertEquals("12s", text(R.id.firstfix_value));
    }

    @Test
    public void informationPopupCopiesAndSharesThePosition() {
        Fragment position = scenario.page(PositionFragment.class);
        // The popup's click listener is taken from a private field and fed items from the same
        // menu resource, so no popup has to be shown.
        PopupMenu.OnMenuItemClickListener listener = ReflectionHelpers.getField(position, "menuClickListener");
        MenuBuilder menu = new MenuBuilder(activity);
        new MenuInflater(activity).inflate(R.menu.menu_popup_position, menu);

        listener.onMenuItemClick(menu.findItem(R.id.geo_copy_to_clipboard));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String expected = "Latitude: 52° 30' 0''\nLongitude: 13° 15' 0''\n";
        // Copy and share must produce the same text, one "Caption: value" line per coordinate.
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        listener.onMenuItemClick(menu.findItem(R.id.geo_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(expected, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void worldTabShowsUtcAndLocalTimeAndSunTimes() {
        // Only the time after the two-space separator is pinned, not the date in front of it.
        // 12:00 UTC shows as 13:00 in Berlin here.
        assertTrue(text(R.id.time_utc_value).endsWith("  12:00:00"));
        assertTrue(text(R.id.time_local_value).endsWith("  13:00:00"));
        // The hour ranges leave room for small differences in the sun calculation: sunrise at 07
        // or 08, sunset at 15 or 16.
        assertTrue(text(R.id.sunrise_value).matches("0[78]:\\d\\d"));
        assertTrue(text(R.id.sunset_value).matches("1[56]:\\d\\d"));
    }

    @Test
    public void statusViewAndTitleFollowTheReceiver() {
        TextView status = (TextView) activity.findViewById(R.id.gps_settings_status);
        assertEquals("GPS on", status.getText().toString());

        // With this preference, the title shows used/total satellite counts instead of the app
        // name.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("preference_show_no_of_sats_instead_of_name", true).commit();
        scenario.send(fix(52.5, 13.25, 100, 10), sat(5, GnssStatus.CONSTELLATION_GPS, 40, true));
        assertEquals("Satellites 1/1", activity.getTitle().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // Five seconds after the last fix, a status with no location and no used satellite puts
        // the view back to waiting.
        scenario.send(null, sat(5, GnssStatus.CONSTELLATION_GPS, 40, false));
        assertEquals("Waiting for GPS", status.getText().toString());

        // Stopping GNSS status turns the view to "GPS off" once pending work has run.
        scenario.gps.simulateGnssStatusStopped();
        GpsScenario.idle();
        assertEquals("GPS off", status.getText().toString());
    }
}

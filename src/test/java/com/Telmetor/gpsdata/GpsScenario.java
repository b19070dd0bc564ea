package com.Telmetor.gpsdata;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.Telmetor.gpsdata.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Drives the main screen the way the app joins it: permission, GPS receiver, fixes, satellites, NMEA. */
public final class GpsScenario {
    public final Application app = RuntimeEnvironment.getApplication();
    public final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    public final ShadowLocationManager gps = shadowOf(locationManager);
    public ActivityController<MainActivity> controller;

    public GpsScenario() {
        // the units are a process-wide cache: a new test is a new process
        UnitPreferences.reset();
    }

    public GpsScenario grantLocation() {
        // Both permissions are granted and the GPS provider is on before start() builds the
        // activity.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return this;
    }

    public MainActivity start() {
        // setup() drives the activity through create, start and resume; idle() then runs what
        // those steps posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** The main screen's tab page of the given type. */
    public android.support.v4.app.Fragment page(Class<?> type) {
        android.support.v4.app.Fragment tabs = controller.get().getSupportFragmentManager().findFragmentById(R.id.mainFragHolder);
        // The tabs live in the child fragment manager of the fragment in mainFragHolder.
        for (android.support.v4.app.Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page;
            }
        }
        throw new AssertionError("no page " + type);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for work done by background tasks. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        // At most 500 rounds of 10 ms, about 5 seconds; each round runs the main looper so results
        // posted back from the background get handled.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more so a timeout fails the test instead of letting it go on.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    public static Location fix(double lat, double lon, double altitude, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAltitude(altitude);
        location.setAccuracy(4);
        // Speed is in metres per second: 10 gives 36 km/h.
        location.setSpeed(speed);
        location.setBearing(90);
        location.setTime(1797163200000L); // 2026-12-13 12:00 UTC
        return location;
    }

    /**
     * Sends a fix (if any), then satellites (svid, constellation, snr, used, and elevation and
     * azimuth where given, else 45 and 120; if any), in that order.
     */
    public void send(Location location, Object[]... satellites) {
        if (location != null) {
            // the app asks for one fix a second: a later fix comes a second later
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            // The timestamp is taken after the advance, so each fix is newer than the last.
            location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            gps.simulateLocation(location);
            idle();
        }
        // No satellites given: only the fix is sent.
        if (satellites.length == 0) {
            return;
        }
        GnssStatus.Builder builder = new GnssStatus.Builder();
        for (Object[] s : satellites) {
            // The builder takes constellation before svid, hence the swapped elements. Elevation
            // and azimuth must be boxed Floats, and both present when either is.
            builder.addSatellite((Integer) s[1], (Integer) s[0], ((Number) s[2]).floatValue(),
                    s.length > 4 ? (Float) s[4] : 45f, s.length > 4 ? (Float) s[5] : 120f,
                    false, false, (Boolean) s[3], false, 0f, false, 0f);
        }
        gps.simulateGnssStatus(builder.build());
        idle();
    }

    public static Object[] sat(int svid, int constellation, float snr, boolean used) {
        // Four elements only, so send() uses elevation 45 and azimuth 120.
        return new Object[] {svid, constellation, snr, used};
    }

    public void nmea(String sentence) {
        // The NMEA timestamp is wall-clock time.
        gps.simulateNmeaMessage(sentence, System.currentTimeMillis());
        idle();
    }
}

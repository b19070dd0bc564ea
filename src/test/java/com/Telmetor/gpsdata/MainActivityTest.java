package com.Telmetor.gpsdata;

import static org.junit.Assert.assertEquals;

import android.location.GnssStatus;
import android.widget.TextView;

import com.Telmetor.gpsdata.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GpsStatusShadowLocationManager.class)
public class MainActivityTest {

    @Test
    public void skyTabCountsSatellites() {
        GpsScenario scenario = new GpsScenario().grantLocation();
        MainActivity activity = scenario.start();
        scenario.send(GpsScenario.fix(52.5, 13.25, 100, 10),
                GpsScenario.sat(5, GnssStatus.CONSTELLATION_GPS, 40, true),
                GpsScenario.sat(7, GnssStatus.CONSTELLATION_GPS, 30, false),
                GpsScenario.sat(3, GnssStatus.CONSTELLATION_GLONASS, 25, true));
        assertEquals("3", ((TextView) activity.findViewById(R.id.satellites_all)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.satellites_accuracy2)).getText().toString());
    }
}

/*
 * Tests how UnitPreferences turns stored unit preferences into formatted text and position
 * presenters. Each test writes string codes to the default shared preferences, then asks
 * UnitPreferences.getInstance for formatters. For position units, it builds a CoordinatePresenter
 * over a PositionPanel made from an inflated stats layout and reads the rows it fills.
 */
package com.Telmetor.gpsdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.Telmetor.gpsdata.position2.CoordinatePresenter;
import com.Telmetor.gpsdata.position2.PositionPanel;
import com.Telmetor.gpsdata.position2.PositionPanelFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitPreferencesTest {
    /**
     * The activity and the detached stats layout are made anew for each test, and the presenters
     * write into this view.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final View view = activity.getLayoutInflater().inflate(R.layout.fragment_stats, null);

    /**
     * getInstance keeps the units it read, so reset after every test stops one test's units from
     * reaching the next.
     */
    @After
    public void resetUnits() {
        UnitPreferences.reset();
    }

    /**
     * Order matters: store the code, reset the cached units, then getInstance rereads them. Here
     * "3" gives decimal degrees and "4" gives UTM.
     */
    private CoordinatePresenter presenterFor(String unit) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("preference_position_unit", unit).commit();
        UnitPreferences.reset();
        PositionPanel panel = PositionPanelFactory.create(view);
        CoordinatePresenter presenter = UnitPreferences.getInstance(activity).createPositionView(activity, panel);
        presenter.reset();
        return presenter;
    }

    private String row(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void latLonUnitShowsLatitudeAndLongitudeRows() {
        CoordinatePresenter presenter = presenterFor("3");
        presenter.update(52.5, -13.25);
        assertEquals("52.5°", row(R.id.position_row_one_value));
        assertEquals("-13.25°", row(R.id.position_row_two_value));
        // Latitude/longitude needs two rows, so row three is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.position_row_three).getVisibility());
        assertEquals("Latitude: 52.5°\nLongitude: -13.25°\n", presenter.describe(52.5, -13.25));
    }

    @Test
    public void utmUnitShowsNorthingEastingAndZone() {
        CoordinatePresenter presenter = presenterFor("4");
        // Longitude 3° is the central meridian of UTM zone 31 ((3 + 180) / 6 = 30.5, rounded up).
        // A point on the central meridian has the false easting 500000.
        presenter.update(0, 3);
        assertEquals("Northing", row(R.id.position_row_one_caption));
        assertEquals("500000.0", row(R.id.position_row_two_value));
        assertEquals("31", row(R.id.position_row_three_value));
        assertTrue(presenter.describe(0, 3).endsWith("Easting: 500000.0\nZone: 31"));
    }

    @Test
    public void unsetUnitsFallBackToSecondsKilometresAndDegrees() {
        UnitPreferences units = UnitPreferences.getInstance(activity);
        // With nothing stored, the units fall back to degrees-minutes-seconds, metres, km/h and
        // degrees, with speed 10 m/s shown as 36.00km/h.
        assertEquals(UnitPreferences.PositionUnit.LatLngSeconds, units.getPositionUnit());
        assertEquals("36.00km/h", units.formatSpeed(10));
        assertEquals("km/h", units.getSpeedUnitLabel());
        assertEquals("90°", units.formatBearing(90));
        assertEquals("4m", units.formatLength(4));
    }

    @Test
    public void imperialAndCardinalUnitsConvert() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("preference_length_unit", "2").putString("preference_speed_unit", "2")
                .putString("preference_bearing_unit", "2").commit();
        UnitPreferences units = UnitPreferences.getInstance(activity);
        // 10 m ≈ 32.8 ft and rounds to "33ft". 10 m/s × 2.2369 ≈ 22.37 mph. Bearings become the
        // nearest compass point, so 350° is N.
        assertEquals("33ft", units.formatLength(10));
        assertEquals("22.37mph", units.formatSpeed(10));
        assertEquals("SW", units.formatBearing(225));
        assertEquals("N", units.formatBearing(350));
    }

    @Test
    public void milsDivideTheCircleIn6400() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("preference_bearing_unit", "3").commit();
        UnitPreferences units = UnitPreferences.getInstance(activity);
        // Mils split the circle in 6400: 90 × 6400 / 360 = 1600, and 45° gives 800.
        assertEquals("1600", units.formatBearing(90));
        assertEquals("800", units.formatBearing(45));
    }
}

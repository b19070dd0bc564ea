/*
 * Checks three latitude/longitude text forms on the same inputs: decimal degrees,
 * degrees-minutes-seconds and degrees-minutes. It reads them both through convert(...).toString()
 * and through the lat/lon fields of toCoordinatePair.
 */
package com.Telmetor.coords.projection;

import static org.junit.Assert.assertEquals;

import com.Telmetor.coords.CoordinatePair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LatLonProjectionTest {

    @Test
    public void formatsNorthEastInDegreesMinutesAndSeconds() {
        assertEquals("52.5°, 13.25°", new DegreesProjection().convert(52.5, 13.25).toString());
        // 52.5 is 52 degrees plus 0.5 × 60 = 30 minutes, and 13.25 gives 15 minutes, each with 0
        // seconds.
        assertEquals("52° 30' 0'', 13° 15' 0''", new SecondsProjection().convert(52.5, 13.25).toString());
        CoordinatePair minutes = new MinutesProjection().toCoordinatePair(52.5, 13.25);
        assertEquals("52° 30'", minutes.lat);
        assertEquals("13° 15'", minutes.lon);
    }

    @Test
    public void keepsTheSignForSouthAndWest() {
        // -33.8625 works out as 0.8625 × 60 = 51.75, so 51 minutes and 0.75 × 60 = 45 seconds; the
        // minus sign stays on the degrees.
        CoordinatePair seconds = new SecondsProjection().toCoordinatePair(-33.8625, -70.5);
        assertEquals("-33° 51' 45'', -70° 30' 0''", seconds.toString());
        // The minutes form keeps the fraction of a minute as 51.75 instead of splitting off
        // seconds.
        assertEquals("-33° 51.75'", new MinutesProjection().toCoordinatePair(-33.8625, 0).lat);
    }
}

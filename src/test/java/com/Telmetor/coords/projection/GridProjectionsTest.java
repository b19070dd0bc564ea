package com.Telmetor.coords.projection;

import static org.junit.Assert.assertEquals;

import com.Telmetor.coords.Coordinate3D;
import com.Telmetor.coords.CoordinateUtm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Points worked out by hand: on a zone's central meridian the easting is 500000 m; on the equator
 * the northing is 0; in the south it is 10000000 m less 0.9996 times the meridian arc (10 degrees:
 * 1105854.8 m). ECEF on the equator and at the pole: the WGS84 semi-axes.
 */
@RunWith(RobolectricTestRunner.class)
public class GridProjectionsTest {

    @Test
    public void utmOnTheCentralMeridianNorthAndSouth() {
        // Arguments are latitude then longitude; 3 E is the central meridian of zone 31, which
        // spans 0 to 6 E.
        CoordinateUtm equator = new UtmProjection().toUtm(0, 3);
        assertEquals("31", equator.zone);
        assertEquals(500000.0, Double.parseDouble(equator.easting), 0.5);
        assertEquals(0.0, Double.parseDouble(equator.northing), 0.5);

        // -177 is the central meridian of zone 1 (-180 to -174), so the easting is again 500000.
        CoordinateUtm south = new UtmProjection().toUtm(-10, -177);
        assertEquals("1", south.zone);
        assertEquals(500000.0, Double.parseDouble(south.easting), 0.5);
        // 10000000 - 0.9996 * 1105854.8 = 8894587.5 m, checked to within 2 m.
        assertEquals(10000000 - 0.9996 * 1105854.8, Double.parseDouble(south.northing), 2);
    }

    @Test
    public void mgrsLettersFromTheZoneAndHundredKilometreSquare() {
        // zone 31 (set 1): column E for easting 500 km, row A for northing 0, band N at the equator
        assertEquals("31NEA0000000000", new GridReferenceProjection().convert(0, 3).toString());
        // zone 2 (set 2): columns start at J, so 500 km is N; rows start at F, so 8894 km
        // (row 88, 8 after F) is P; band L holds -10
        assertEquals("2LNP", new GridReferenceProjection().toCoordinate(-10, -171).text.substring(0, 4));
    }

    @Test
    public void ecefOnTheEquatorAndAtThePole() {
        // Longitude 90 on the equator lies on the Y axis: X and Z are zero and Y is the semi-major
        // axis.
        Coordinate3D east = new XyzProjection().toXyz(0, 90);
        // Zero prints as ".0", with no leading digit.
        assertEquals(".0", east.xCoord);
        assertEquals("6378137.0", east.yCoord);
        assertEquals(".0", east.zCoord);
        assertEquals("X .0, Y 6378137.0, Z .0", east.toString());

        Coordinate3D pole = new XyzProjection().toXyz(90, 0);
        // At the pole Z is the semi-minor axis, 6356752.3 m to one decimal.
        assertEquals("6356752.3", pole.zCoord);
    }
}

package com.Telmetor.astro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The subsolar point: latitude is the sun's declination, longitude follows from the equation of
 * time (Dec 13: +6.3 min, so 1.6 degrees west at 12:00 UTC; Jun 21: -1.7 min, 0.4 east).
 */
public class SunPositionTest {

    /**
     * Sun position at 12:00 UTC on the date, returned as latitude then longitude in degrees.
     */
    private static double[] subsolarDegrees(int year, int month, int day) {
        double[] sun = new SunPosition(JulianClock.toJulianDay(year, month, day, 12, 0, 0)).getSunGeodetic();
        return new double[] {Math.toDegrees(sun[0]), Math.toDegrees(sun[1])};
    }

    @Test
    public void subsolarPointInDecember() {
        double[] point = subsolarDegrees(2026, 12, 13);
        assertEquals(-23.1, point[0], 0.5);
        // 6.3 minutes at 0.25 degrees per minute is 1.6 degrees; west is negative. Tolerance is
        // 0.5 degrees.
        assertEquals(-1.6, point[1], 0.5);
    }

    @Test
    public void subsolarPointAtTheJuneSolstice() {
        double[] point = subsolarDegrees(2026, 6, 21);
        assertEquals(23.4, point[0], 0.5);
        // -1.7 minutes gives 0.4 degrees east, which is positive.
        assertEquals(0.4, point[1], 0.5);
    }
}

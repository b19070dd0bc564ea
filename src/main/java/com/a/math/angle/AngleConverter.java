/*
 * Converts angles between radians and degrees by delegating to Math.toDegrees and Math.toRadians.
 */
package com.a.math.angle;

public final class AngleConverter {

    public static final double toDegrees(double radians) {
        return Math.toDegrees(radians);
    }

    public static final double toRadians(double degrees) {
        return Math.toRadians(degrees);
    }
}

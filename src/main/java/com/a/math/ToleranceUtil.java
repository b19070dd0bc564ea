/*
 * Tests whether two doubles differ by no more than a tolerance.
 */
package com.a.math;

public class ToleranceUtil {

    public static final boolean isWithinTolerance(double val1, double val2, double tolerance) {
        // The bound is inclusive: 1.0 and 1.5 match with tolerance 0.5.
        return Math.abs(val1 - val2) <= tolerance;
    }

}

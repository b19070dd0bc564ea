/*
 * Formats a coordinate as degrees and decimal minutes: the colon from Location.convert becomes a
 * degree sign, and an apostrophe closes the minutes.
 */
package com.Telmetor.coords.format;

import android.location.Location;

/**
 * Format coordinate to Minutes.
 * GPS Coord in MinutesFormat.
 */
public class MinutesFormatter implements CoordinateFormatter {

    @Override
    public String format(double coord) {
        String sexagecimal = Location.convert(coord, Location.FORMAT_MINUTES);
        sexagecimal = sexagecimal.replaceFirst(":", "\u00B0 ");
        return sexagecimal + "\'";
    }
}

/*
 * Formats a coordinate as decimal degrees through Location.convert and appends a degree sign.
 */
package com.Telmetor.coords.format;

import android.location.Location;

public class DegreesFormatter implements CoordinateFormatter {
	@Override
	public String format(double coord) {
        String sexagecimal = Location.convert(coord, Location.FORMAT_DEGREES);
        return sexagecimal + "\u00B0" ;
	}
}

/*
 * Formats a coordinate as degrees, minutes and seconds by swapping the colons from
 * Location.convert for unit marks.
 */
package com.Telmetor.coords.format;

import android.location.Location;

public class SecondsFormatter implements CoordinateFormatter {
	@Override
	public String format(double coord) {
        String sexagecimal = Location.convert(coord, Location.FORMAT_SECONDS);
        sexagecimal = sexagecimal.replaceFirst(":", "\u00B0 ");
        // The first colon has already been replaced, so this call matches the second one, between
        // minutes and seconds.
        sexagecimal = sexagecimal.replaceFirst(":", "\' ");
        sexagecimal = sexagecimal + "\'\'";
		return sexagecimal;
	}
}

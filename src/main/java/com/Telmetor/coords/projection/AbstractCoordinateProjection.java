/*
 * Shared base for projections that format latitude and longitude separately with one formatter and
 * pair the two strings; convert delegates to toCoordinatePair, so a subclass only supplies the
 * formatter.
 */
package com.Telmetor.coords.projection;

import com.Telmetor.coords.CoordinatePair;
import com.Telmetor.coords.format.CoordinateFormatter;

public abstract class AbstractCoordinateProjection<T extends CoordinateFormatter> implements Projection {
	protected T formatter;

	@Override
	public Object convert(double lat, double lon) {
		return toCoordinatePair(lat, lon);
	}

	public AbstractCoordinateProjection(T format) {
		formatter = format;
	}

	public CoordinatePair toCoordinatePair(double lat, double lon) {
		String x = formatter.format(lat);
		String y = formatter.format(lon);
		return new CoordinatePair(x, y);
	}
}

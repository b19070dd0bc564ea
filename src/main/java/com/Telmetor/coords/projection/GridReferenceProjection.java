package com.Telmetor.coords.projection;

import com.Telmetor.coords.CoordinateText;
import com.a.a.a.a.b;
import com.a.a.a.a.c;
import com.a.a.a.a.d.a_2;

/**
 * Produces a single-text grid reference. convert returns a CoordinateText.
 */
public class GridReferenceProjection implements Projection {
	@Override
	public Object convert(double lat, double lon) {
		return toCoordinate(lat, lon);
	}

	public CoordinateText toCoordinate(double lat, double lon) {
		// Longitude is passed before latitude.
		c ref = new c(b.a(new a_2(lon, lat)));
		return new CoordinateText(ref.a());
	}
}

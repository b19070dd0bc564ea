/*
 * Converts latitude and longitude into an MGRS grid reference string with the NGA MGRS library and
 * wraps it as CoordinateText.
 */
package com.Telmetor.coords.projection;

import com.Telmetor.coords.CoordinateText;
import mil.nga.grid.features.Point;
import mil.nga.mgrs.MGRS;

public class GridReferenceProjection implements Projection {
	@Override
	public Object convert(double lat, double lon) {
		return toCoordinate(lat, lon);
	}

	public CoordinateText toCoordinate(double lat, double lon) {
		// Point.point takes longitude first, so the arguments are swapped here.
		MGRS ref = MGRS.from(Point.point(lon, lat));
		return new CoordinateText(ref.coordinate());
	}
}

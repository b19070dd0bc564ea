/*
 * Converts latitude and longitude to UTM with the NGA library and returns northing, easting and
 * zone number as strings.
 */
package com.Telmetor.coords.projection;

import com.Telmetor.coords.CoordinateUtm;
import mil.nga.grid.features.Point;
import mil.nga.mgrs.utm.UTM;

import java.text.DecimalFormat;

public class UtmProjection implements Projection {
	protected DecimalFormat formatter;

    public UtmProjection() {
        // Keeps one decimal place, for example a northing of 500000.04 formats as 500000.0.
        formatter = new DecimalFormat("#.0");
	}

	@Override
	public Object convert(double lat, double lon) {
		return toUtm(lat, lon);
	}

	public CoordinateUtm toUtm(double lat, double lon) {
		// Point.point takes longitude first, so the arguments are swapped here.
		UTM utm = UTM.from(Point.point(lon, lat));
		String northing = formatter.format(utm.getNorthing());
		String easting = formatter.format(utm.getEasting());
		String zone = String.valueOf(utm.getZone());
		return new CoordinateUtm(northing, easting, zone);
	}
}

package com.Telmetor.coords.projection;

import com.Telmetor.coords.CoordinateUtm;
import mil.nga.grid.features.Point;
import mil.nga.mgrs.utm.UTM;

import java.text.DecimalFormat;

public class LatLonAltProjection implements Projection {
	protected DecimalFormat formatter;

    public LatLonAltProjection() {
        // The first two fields are formatted to one decimal place, while the third uses its plain
        // string form.
        formatter = new DecimalFormat("#.0");
	}

	@Override
	public Object convert(double lat, double lon) {
		return toLatLonAlt(lat, lon);
	}

	public CoordinateUtm toLatLonAlt(double lat, double lon) {
		// Longitude is passed before latitude.
		UTM lla = UTM.from(Point.point(lon, lat));
		String x = formatter.format(lla.getNorthing());
		String y = formatter.format(lla.getEasting());
		String z = String.valueOf(lla.getZone());
		return new CoordinateUtm(x, y, z);
	}
}

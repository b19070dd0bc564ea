/*
 * Converts latitude and longitude on the WGS84 ellipsoid, at zero height, into Earth-centred X, Y
 * and Z values, each formatted to one decimal place.
 */
package com.Telmetor.coords.projection;

import com.Telmetor.coords.Coordinate3D;
import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.datum.Ellipsoid;
import org.locationtech.proj4j.datum.GeocentricConverter;

import java.text.DecimalFormat;

public class XyzProjection implements Projection {
	protected DecimalFormat formatter;

    public XyzProjection() {
        formatter = new DecimalFormat("#.0");
	}

	@Override
	public Object convert(double lat, double lon) {
		return toXyz(lat, lon);
	}

	public Coordinate3D toXyz(double lat, double lon) {
		// ProjCoordinate takes longitude then latitude, both in radians; the third value is the
		// height, fixed at zero.
		ProjCoordinate xyz = new ProjCoordinate(Math.toRadians(lon), Math.toRadians(lat), 0);
		// The converter writes the geocentric result back into xyz, so the fields read below hold
		// X, Y and Z, not the inputs.
		new GeocentricConverter(Ellipsoid.WGS84).convertGeodeticToGeocentric(xyz);
		String x = formatter.format(xyz.x);
		String y = formatter.format(xyz.y);
		String z = formatter.format(xyz.z);
		return new Coordinate3D(x, y, z);
	}
}

package com.Telmetor.coords.projection;

import com.Telmetor.coords.Coordinate3D;
import com.a.a.a.a.a_2;
import com.a.a.a.a.b;

import java.text.DecimalFormat;

/**
 * The projection is raw, so convert returns Object and callers must cast to Coordinate3D.
 */
public class XyzProjection implements Projection {
	protected DecimalFormat formatter;

    public XyzProjection() {
        // With "#.0", every component keeps one decimal place. For example, 0.25 formats as ".2"
        // because it rounds half-even and drops the leading zero.
        formatter = new DecimalFormat("#.0");
	}

	@Override
	public Object convert(double lat, double lon) {
		return toXyz(lat, lon);
	}

	public Coordinate3D toXyz(double lat, double lon) {
		// Longitude is passed before latitude.
		a_2 xyz = a_2.a(b.a(new com.a.a.a.a.d.a_2(lon, lat)));
		String x = formatter.format(xyz.a());
		String y = formatter.format(xyz.b());
		String z = formatter.format(xyz.c());
		return new Coordinate3D(x, y, z);
	}
}

package com.Telmetor.coords.projection;

import com.Telmetor.coords.LatLonAlt;
import com.a.a.a.a.b;
import com.a.a.a.a.d.a_2;
import com.a.a.a.a.e;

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

	public LatLonAlt toLatLonAlt(double lat, double lon) {
		// Longitude is passed before latitude.
		e lla = new e(b.a(new a_2(lon, lat)));
		String x = formatter.format(lla.l);
		String y = formatter.format(lla.k);
		String z = String.valueOf(lla.m);
		return new LatLonAlt(x, y, z);
	}
}

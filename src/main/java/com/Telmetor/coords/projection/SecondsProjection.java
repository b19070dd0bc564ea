/*
 * Projection that pairs latitude and longitude formatted as degrees, minutes and seconds.
 */
package com.Telmetor.coords.projection;

import com.Telmetor.coords.format.SecondsFormatter;

public class SecondsProjection extends AbstractCoordinateProjection<SecondsFormatter> {
	public SecondsProjection() {
		super(new SecondsFormatter());
	}
}

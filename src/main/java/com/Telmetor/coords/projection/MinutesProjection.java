/*
 * Projection that pairs latitude and longitude formatted as degrees and decimal minutes.
 */
package com.Telmetor.coords.projection;

import com.Telmetor.coords.format.MinutesFormatter;

public class MinutesProjection extends AbstractCoordinateProjection<MinutesFormatter> {
	public MinutesProjection() {
		super(new MinutesFormatter());
	}
}

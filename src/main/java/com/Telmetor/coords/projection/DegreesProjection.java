/*
 * Projection that pairs latitude and longitude formatted as decimal degrees with degree signs.
 */
package com.Telmetor.coords.projection;

import com.Telmetor.coords.format.DegreesFormatter;

public class DegreesProjection extends AbstractCoordinateProjection<DegreesFormatter> {
	public DegreesProjection() {
		super(new DegreesFormatter());
	}
}

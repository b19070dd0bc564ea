/*
 * Coordinates as [latitude, longitude] or null; status starts as Success.
 */
package com.Telmetor.gpsdata.geocode;

import java.util.List;

public class GeocodeResult {
    public List<Double> coordinates;
    public GeocodeStatus status;

    public GeocodeResult() {
        status = GeocodeStatus.Success;
    }
}

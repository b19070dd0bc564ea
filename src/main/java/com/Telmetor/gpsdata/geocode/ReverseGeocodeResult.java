/*
 * Addresses for one coordinate, possibly empty; status starts as Success.
 */
package com.Telmetor.gpsdata.geocode;

import android.location.Address;

import java.util.List;

public class ReverseGeocodeResult {
    public List<Address> addresses;
    public GeocodeStatus status;

    public ReverseGeocodeResult() {
        status = GeocodeStatus.Success;
    }
}

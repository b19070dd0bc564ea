package com.Telmetor.gpsdata.geocode;

/**
 * Both methods run on the main thread, onGeocodeStart before the work and onResult after it.
 */
public interface GeocodeCallback {
    void onGeocodeStart();

    void onResult(GeocodeResult result);
}

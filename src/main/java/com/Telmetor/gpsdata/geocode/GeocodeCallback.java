package com.Telmetor.gpsdata.geocode;

/**
 * Both methods run on the main thread, onStart before the work and onResult after it.
 */
public interface GeocodeCallback {
    void onStart();

    void onResult(GeocodeResult result);
}

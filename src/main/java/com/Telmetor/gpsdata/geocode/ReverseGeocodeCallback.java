/*
 * Main-thread notifications that a ReverseGeocodeTask started and finished.
 */
package com.Telmetor.gpsdata.geocode;

public interface ReverseGeocodeCallback {
    void onStart();

    void onResult(ReverseGeocodeResult result);
}

package com.Telmetor.gpsdata.listeners;

/**
 * Callback for a latitude and longitude pair given as floats.
 */
public interface CoordinateListener {
    void onCoordinates(float lat, float lon);

}

package com.Telmetor.gpsdata.listeners;

/**
 * Callback for the NMEA mean-sea-level altitude and geoid height given as floats.
 */
public interface CoordinateListener {
    void onCoordinates(float seaLevelAltitude, float geoidHeight);

}

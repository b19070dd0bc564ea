package com.Telmetor.gpsdata.listeners;

import android.location.GpsSatellite;
import android.location.Location;

import java.util.List;

/**
 * Callback for location, NMEA altitude, time to first fix, satellites and GPS stop.
 */
public interface GpsDataListener {

    void onLocation(Location location);

    void onCoordinates(float seaLevelAltitude, float geoidHeight);

    /**
     * The time to first fix is taken as given from the platform GPS status.
     */
    void onFixTime(int timeToFirstFix);

    void onSatellites(List<GpsSatellite> satellites);

    void onGpsStopped();

}

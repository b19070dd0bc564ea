/*
 * Callback for location updates, GPS start and the current satellite list.
 */
package com.Telmetor.gpsdata.listeners;

import android.location.GpsSatellite;
import android.location.Location;

import java.util.List;

public interface GpsListener {

    void onLocation(Location location);

    void onGpsStarted();

    void onSatellites(List<GpsSatellite> satellites);

}

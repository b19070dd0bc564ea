/*
 * Receives GPS state changes: searching, fixed, or lost.
 */
package com.Telmetor.gpsdata.gps;

public interface GpsStateListener {

    void onSearching();

    void onFixed();

    void onLost();

}

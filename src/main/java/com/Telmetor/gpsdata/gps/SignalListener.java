/*
 * Receives satellite counts: those used in the fix, and all seen.
 */
package com.Telmetor.gpsdata.gps;

public interface SignalListener {

    void onSignalInfo(int used, int seen);

}

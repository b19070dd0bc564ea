/*
 * Turns platform GPS status events into calls on three listeners: one for state, one for satellite
 * data and one for signal counts. The satellite and signal listeners are set after construction
 * and must be present before first-fix or satellite-status events arrive. On each satellite
 * update, lastFixTime decides whether the state is reported as fixed or searching.
 */
package com.Telmetor.gpsdata.gps;

import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.SystemClock;

import com.Telmetor.geo.SatelliteCounter;
import com.Telmetor.gpsdata.listeners.GpsDataListener;
import com.Telmetor.gpsdata.position.SatelliteUtils;

import java.util.ArrayList;

public class GpsStatusMonitor implements GpsStatus.Listener {
    public static final String TAG = GpsStatusMonitor.class.getSimpleName();

    private LocationManager locationManager;

    private GpsStateListener stateListener;
    private GpsDataListener satelliteListener;
    private SignalListener signalListener;

    private GpsStatus gpsStatus;
    /**
     * Compared against SystemClock.elapsedRealtime, so callers must pass a time from that clock;
     * until it is set it is zero.
     */
    private long lastFixTime;
    private long fixTimeout;

    public GpsStatusMonitor(LocationManager locationManager, GpsStateListener stateListener, long locationInterval) {
        this.locationManager = locationManager;
        this.stateListener = stateListener;
        // The interval must be in milliseconds to match elapsedRealtime. With 1000 the timeout is
        // 2000, so a fix 1500 ms old counts as fixed and one 2500 ms old as searching.
        fixTimeout = locationInterval * 2;
    }

    public void setLastFixTime(long lastFixTime) {
        this.lastFixTime = lastFixTime;
    }

    public void setSatelliteListener(GpsDataListener listener) {
        this.satelliteListener = listener;
    }

    public void setSignalListener(SignalListener signalListener) {
        this.signalListener = signalListener;
    }

    @Override
    public void onGpsStatusChanged(int state) {
        switch (state) {
            case GpsStatus.GPS_EVENT_STARTED:
                stateListener.onSearching();
                break;
            case GpsStatus.GPS_EVENT_STOPPED:
                stateListener.onLost();
                break;
            case GpsStatus.GPS_EVENT_FIRST_FIX:
                stateListener.onFixed();
                // Passing the previous GpsStatus lets LocationManager refill it instead of
                // allocating a new one; the first call passes null and gets a new object.
                gpsStatus = locationManager.getGpsStatus(gpsStatus);
                int timeToFirstFix = gpsStatus.getTimeToFirstFix();
                satelliteListener.onFixTime(timeToFirstFix);
                break;
            case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                gpsStatus = locationManager.getGpsStatus(gpsStatus);
                ArrayList<GpsSatellite> satellites = SatelliteUtils.toList(gpsStatus.getSatellites());
                satelliteListener.onSatellites(satellites);
                // a fix counts as recent within twice the location interval
                boolean hasRecentFix = SystemClock.elapsedRealtime() - lastFixTime < fixTimeout;
                if (hasRecentFix) {
                    stateListener.onFixed();
                } else {
                    stateListener.onSearching();
                    // While the fix stays stale, the satellite listener is told GPS stopped on
                    // every satellite update until a newer fix time is set.
                    satelliteListener.onGpsStopped();
                }
                int used = SatelliteCounter.countUsedSatellites(satellites);
                int total = satellites.size();
                signalListener.onSignalInfo(used, total);
                break;
        }
    }
}

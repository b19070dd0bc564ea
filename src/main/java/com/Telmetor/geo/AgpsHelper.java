package com.Telmetor.geo;

import android.location.LocationManager;

/**
 * Asks the GPS provider to refresh or drop its assistance (XTRA and time) data.
 */
public final class AgpsHelper {

    public static void download(LocationManager locationManager) {
        locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_xtra_injection", null);
        locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_time_injection", null);
    }

    public static void delete(LocationManager locationManager) {
        locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "delete_aiding_data", null);
    }
}

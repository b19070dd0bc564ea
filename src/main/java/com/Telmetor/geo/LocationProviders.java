/*
 * Reports whether the location service lists a GPS provider, and answers false when the service or
 * its provider list is missing.
 */
package com.Telmetor.geo;

import android.content.Context;
import android.location.LocationManager;

import java.util.List;

public final class LocationProviders {

    public static boolean hasGpsProvider(Context context) {
        return hasGpsProvider((LocationManager)context.getSystemService(Context.LOCATION_SERVICE));
    }

    private static boolean hasGpsProvider(LocationManager lm) {
        if (lm != null) {
            List<String> providers = lm.getAllProviders();
            return providers != null && providers.contains(LocationManager.GPS_PROVIDER);
        } else return false;
    }
}

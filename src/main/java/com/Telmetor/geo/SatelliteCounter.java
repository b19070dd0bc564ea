/*
 * Counts the satellites in a list that were used in the fix; an empty list gives zero and a null
 * list throws.
 */
package com.Telmetor.geo;

import android.location.GpsSatellite;

import java.util.List;

public class SatelliteCounter {

    public static int countUsedSatellites(List<GpsSatellite> gpsSat) {
        int satVisible = gpsSat.size();
        int count = 0;
        for (int i=0; i < satVisible; i++)
            if (gpsSat.get(i).usedInFix())
                count++;
        return count;
    }
}

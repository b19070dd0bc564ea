/*
 * Keeps the satellite list last given to setSatellites and hands it to onSatellites of any
 * GpsListener fragment passed to dispatch; it does nothing while the list is null or for fragments
 * of other types.
 */
package com.Telmetor.gpsdata.position.dispatch;

import android.location.GpsSatellite;
import android.support.v4.app.Fragment;

import com.Telmetor.fragment.pager.FragmentConsumer;
import com.Telmetor.gpsdata.listeners.GpsListener;

import java.util.List;

public class SatellitesDispatcher implements FragmentConsumer<Fragment> {

    protected List<GpsSatellite> satellites;

    public void setSatellites(List<GpsSatellite> satellites) {
        this.satellites = satellites;
    }

    @Override
    public void dispatch(Fragment instance) {
        if (instance instanceof GpsListener && satellites != null) {
            ((GpsListener) instance).onSatellites(satellites);
        }
    }

}

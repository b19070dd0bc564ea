/*
 * Keeps the Location last given to setLocation and hands it to onLocation of any GpsListener
 * fragment passed to dispatch; nothing is sent before a location is set or to other fragments.
 */
package com.Telmetor.gpsdata.position.dispatch;

import android.location.Location;
import android.support.v4.app.Fragment;

import com.Telmetor.fragment.pager.FragmentConsumer;
import com.Telmetor.gpsdata.listeners.GpsListener;

public class LocationDispatcher implements FragmentConsumer<Fragment> {

    protected Location location;

    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public void dispatch(Fragment instance) {
        if (instance instanceof GpsListener && this.location != null) {
            ((GpsListener) instance).onLocation(this.location);
        }
    }

}

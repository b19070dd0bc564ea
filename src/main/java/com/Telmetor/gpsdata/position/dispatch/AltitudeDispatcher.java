package com.Telmetor.gpsdata.position.dispatch;

import android.support.v4.app.Fragment;

import com.Telmetor.fragment.pager.FragmentConsumer;
import com.Telmetor.gpsdata.listeners.CoordinateListener;

/**
 * Holds the latest NMEA sea-level altitude and geoid height and hands them to any fragment
 * that is a CoordinateListener.
 */
public class AltitudeDispatcher implements FragmentConsumer<Fragment> {

    protected float seaLevelAltitude;

    protected float geoidHeight;

    public void setAltitudes(float seaLevelAltitude, float geoidHeight) {
        this.seaLevelAltitude = seaLevelAltitude;
        this.geoidHeight = geoidHeight;
    }

    @Override
    public void dispatch(Fragment instance) {
        // Fragments that are not CoordinateListeners are skipped, so one consumer can be applied
        // to every page.
        if (instance instanceof CoordinateListener) {
            ((CoordinateListener) instance)
                    .onCoordinates(seaLevelAltitude, geoidHeight);
        }
    }

}

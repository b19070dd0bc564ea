package com.Telmetor.gpsdata.position.dispatch;

import android.support.v4.app.Fragment;

import com.Telmetor.fragment.pager.FragmentConsumer;
import com.Telmetor.gpsdata.listeners.CoordinateListener;

/**
 * Holds the latest altitude offset and spread and hands them to any fragment that is a
 * CoordinateListener.
 */
public class AltitudeDispatcher implements FragmentConsumer<Fragment> {

    protected float altitudeOffset;

    protected float altitudeSpread;

    public void setAltitudes(float altitudeOffset, float altitudeSpread) {
        this.altitudeOffset = altitudeOffset;
        this.altitudeSpread = altitudeSpread;
    }

    @Override
    public void dispatch(Fragment instance) {
        // Fragments that are not CoordinateListeners are skipped, so one consumer can be applied
        // to every page.
        if (instance instanceof CoordinateListener) {
            ((CoordinateListener) instance)
                    .onCoordinates(altitudeOffset, altitudeSpread);
        }
    }

}

/*
 * Carries no data: dispatch calls onGpsStarted on a GpsListener fragment, which in
 * PositionFragment grays the values and resets accuracy, speed and bearing to dashes.
 */
package com.Telmetor.gpsdata.position.dispatch;

import android.support.v4.app.Fragment;

import com.Telmetor.fragment.pager.FragmentConsumer;
import com.Telmetor.gpsdata.listeners.GpsListener;

public class SignalLostDispatcher implements FragmentConsumer<Fragment> {

    @Override
    public void dispatch(Fragment instance) {
        if (instance instanceof GpsListener) {
            ((GpsListener) instance).onGpsStarted();
        }
    }

}

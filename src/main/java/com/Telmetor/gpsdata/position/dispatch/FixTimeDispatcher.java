/*
 * Keeps the fix time last given to setFixTime and passes it to onProgress of a fragment that is a
 * ProgressListener; it stays 0 until set, and other fragments are skipped.
 */
package com.Telmetor.gpsdata.position.dispatch;

import android.support.v4.app.Fragment;

import com.Telmetor.fragment.pager.FragmentConsumer;
import com.Telmetor.gpsdata.listeners.ProgressListener;

public class FixTimeDispatcher implements FragmentConsumer<Fragment> {

    protected int fixTime;

    public void setFixTime(int fixTime) {
        this.fixTime = fixTime;
    }

    @Override
    public void dispatch(Fragment instance) {
        if (instance instanceof ProgressListener) {
            ((ProgressListener) instance).onProgress(fixTime);
        }
    }

}

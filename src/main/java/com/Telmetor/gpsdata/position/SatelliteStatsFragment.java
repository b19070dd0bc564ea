package com.Telmetor.gpsdata.position;

import android.location.GpsSatellite;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.Telmetor.geo.SatelliteCounter;
import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.listeners.GpsListener;

import java.util.List;

/**
 * Base fragment for skyplot fragments.
 *
 */
public abstract class SatelliteStatsFragment extends Fragment implements
        GpsListener {

    /**
     * Looked up in onActivityCreated, so it is null before then; subclasses must not update it
     * earlier.
     */
    protected TextView allSatellitesView;

    /** Accuracy text to be displayed. */
    protected String accuracyText = "-";

    /** Current satellites */
    protected List<GpsSatellite> satellites;

    protected TextView accuracyView;

    /**
     * Convenience method to refresh all GUI views.
     */
    private void refreshAll() {
        // Count first: updateSatelliteCount sets accuracyText, which updateAccuracy then displays.
        updateSatelliteCount();
        updateAccuracy();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        allSatellitesView = (TextView) getView().findViewById(
                R.id.satellites_all);
        accuracyView = (TextView) getView().findViewById(R.id.satellites_accuracy2);

        refreshAll();
    }

    @Override
    public void onLocation(Location location) {
        //do nothing
    }

    /**
     * The list is kept so later refreshes, including in onActivityCreated, can redraw from the
     * last update.
     */
    @Override
    public void onSatellites(List<GpsSatellite> list) {
        satellites = list;
        refreshAll();
    }

    @Override
    public void onGpsStarted() {
        updateAccuracy();
    }

    /**
     * Update the total satellite count and its value in ui.
     */
    protected void updateSatelliteCount() {

        // Despite its name, accuracyText holds the number of satellites used in the fix; the total
        // goes to allSatellitesView. Nothing changes until the first list arrives.
        if (satellites != null) {
            accuracyText = String.valueOf(SatelliteCounter.countUsedSatellites(satellites));
            String allAccuracy = String.valueOf(satellites.size());
            allSatellitesView.setText(allAccuracy);
        }
    }

    /**
     * Update the accuracy view
     */
    private void updateAccuracy() {

        // Can be called from onGpsStarted before the view exists, hence the null check.
        if (accuracyView != null){
            accuracyView.setText(accuracyText);
        }
    }

}

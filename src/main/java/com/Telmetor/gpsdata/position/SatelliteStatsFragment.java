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

    /** Count of satellites used in the fix, as displayed. */
    protected String usedSatellitesText = "-";

    /** Current satellites */
    protected List<GpsSatellite> satellites;

    protected TextView usedSatellitesView;

    /**
     * Convenience method to refresh all GUI views.
     */
    private void refreshAll() {
        // Count first: updateSatelliteCount sets usedSatellitesText, which updateUsedSatellites then
        // displays.
        updateSatelliteCount();
        updateUsedSatellites();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        allSatellitesView = (TextView) getView().findViewById(
                R.id.satellites_all);
        usedSatellitesView = (TextView) getView().findViewById(R.id.satellites_accuracy2);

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
        updateUsedSatellites();
    }

    /**
     * Update the total satellite count and its value in ui.
     */
    protected void updateSatelliteCount() {

        // The number of satellites used in the fix goes to usedSatellitesText; the total goes to
        // allSatellitesView. Nothing changes until the first list arrives.
        if (satellites != null) {
            usedSatellitesText = String.valueOf(SatelliteCounter.countUsedSatellites(satellites));
            String allSatellites = String.valueOf(satellites.size());
            allSatellitesView.setText(allSatellites);
        }
    }

    /**
     * Update the used satellites view
     */
    private void updateUsedSatellites() {

        // Can be called from onGpsStarted before the view exists, hence the null check.
        if (usedSatellitesView != null){
            usedSatellitesView.setText(usedSatellitesText);
        }
    }

}

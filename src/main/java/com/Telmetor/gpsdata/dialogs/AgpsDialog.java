/*
 * Offers two actions on assisted-GPS data in a dialog: removing it and downloading it.
 * onCreateDialog looks up the system LocationManager and inflates the dialog layout. It wires the
 * two views so that each sends an analytics event and then passes this fragment and the location
 * manager to the matching static method of AssistedGpsFragment. The OK button only dismisses the
 * dialog.
 */
package com.Telmetor.gpsdata.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.app.App;
import com.Telmetor.gpsdata.AnalyticsTracker;
import com.Telmetor.gpsdata.position.AssistedGpsFragment;

public class AgpsDialog  extends AppCompatDialogFragment {
    /**
     * Set in onCreateDialog before the click listeners are attached; the listeners read it when
     * clicked.
     */
    private LocationManager locationManager;
    public AgpsDialog() {}

    public static AgpsDialog newInstance() {
        return new AgpsDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Inflated with a null parent because the AlertDialog places the view itself through
        // setView.
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_xtra, null, false);

        View deleteXtraView = content.findViewById(R.id.delete_xtra);
        View downloadXtraView = content.findViewById(R.id.download_xtra);

        deleteXtraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // analytics
                AnalyticsTracker.sendEvent(App.getTrackerFor(getActivity()), "agps", "remove_agps");
                AssistedGpsFragment.deleteAgps(AgpsDialog.this, locationManager);
            }
        });
        downloadXtraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // analytics
                AnalyticsTracker.sendEvent(App.getTrackerFor(getActivity()), "agps", "upload_agps");

                AssistedGpsFragment.downloadAgps(AgpsDialog.this, locationManager);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.manage_agps);
        builder.setView(content);
        builder.setPositiveButton(android.R.string.ok, null);

        return builder.create();
    }

}

/*
 * Inflates a layout with a status label and a caption, shows one of three GPS states through their
 * text and the label's color, and opens the system location settings when either text or the
 * settings element is tapped.
 */
package com.Telmetor.gps.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Telmetor.gpsdata.R;
import com.Telmetor.ui.ToastUtils;

/**
 * View to show text description of GPS receiver hardware status which can be on, off or waiting for fix.
 *
 */
public class GpsStatusView extends LinearLayout implements View.OnClickListener {

    private TextView captionView;
    private TextView statusView;

    public GpsStatusView(Context context) {
        super(context);
        final View v = inflate(context, R.layout.view_status, this);
        statusView = (TextView) v.findViewById(R.id.gps_settings_status);
        captionView = (TextView) v.findViewById(R.id.gps_status_caption);
        // All three views share this view as listener, so each opens the same settings screen.
        v.findViewById(R.id.android_root_settings).setOnClickListener(this);
        statusView.setOnClickListener(this);
        captionView.setOnClickListener(this);
    }

    /**
     * Open the location settings on click.
     */
    @Override
    public void onClick(View v) {
        try {
            // startActivity throws when no activity handles the settings action; the catch shows a
            // toast instead.
            v.getContext().startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } catch (Exception e) {
            ToastUtils.makeToast(getContext(), "Settings activity not found");
        }
    }

    public void showOff() {
        // Each show method sets both texts to the same string; only the status label's background
        // changes color.
        statusView.setBackgroundColor(Color.RED);
        statusView.setText(getResources().getString(R.string.gps_off));
        captionView.setText(getResources().getString(R.string.gps_off));
    }

    public void showWaiting() {
        statusView.setBackgroundColor(Color.YELLOW);
        statusView.setText(getResources().getString(R.string.gps_waiting));
        captionView.setText(getResources().getString(R.string.gps_waiting));
    }

    public void showOn() {
        statusView.setBackgroundColor(Color.GREEN);
        statusView.setText(getResources().getString(R.string.gps_on));
        captionView.setText(getResources().getString(R.string.gps_on));
    }
}

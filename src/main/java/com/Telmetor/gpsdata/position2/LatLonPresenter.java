/*
 * Shows a position as latitude and longitude in the first two panel rows and hides the third. The
 * values come from the given projection, which BasePresenter applies before display or format.
 */
package com.Telmetor.gpsdata.position2;

import android.content.Context;

import com.Telmetor.coords.CoordinatePair;
import com.Telmetor.coords.format.CoordinateFormatter;
import com.Telmetor.coords.projection.AbstractCoordinateProjection;
import com.Telmetor.gpsdata.R;

public class LatLonPresenter extends BasePresenter<CoordinatePair> {
    public LatLonPresenter(Context context, PositionPanel panel, AbstractCoordinateProjection<? extends CoordinateFormatter> source) {
        super(context, panel, source);
    }

    @Override
    public void reset() {
        panel.rowOne.show();
        panel.rowTwo.show();
        // Row three's caption is left unchanged; hiding the row is enough because fill never
        // writes to it.
        panel.rowThree.hide();

        panel.rowOne.setCaption(R.string.latitude);
        panel.rowTwo.setCaption(R.string.longitude);
    }

    public void fill(CoordinatePair coordinatePair) {
        panel.rowOne.setValue(coordinatePair.lat);
        panel.rowTwo.setValue(coordinatePair.lon);
    }

    @Override
    public String format(CoordinatePair coordinate) {
        return formatLatLon(coordinate);
    }

    @Override
    public void display(CoordinatePair value) {
        fill(value);
    }

    /**
     * Produces two "caption: value" lines, each ending in a newline.
     */
    public String formatLatLon(CoordinatePair pair) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.latitude)).append(": ").append(pair.lat).append("\n");
        builder.append(context.getString(R.string.longitude)).append(": ").append(pair.lon).append("\n");
        return builder.toString();
    }
}

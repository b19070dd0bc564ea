/*
 * Shows a UTM position in three panel rows: northing, easting and zone, in that order. reset makes
 * all rows visible and sets their captions, and fill writes the projected values. formatUtm gives
 * the same three fields as caption/value lines for describe.
 */
package com.Telmetor.gpsdata.position2;

import android.content.Context;

import com.Telmetor.coords.CoordinateUtm;
import com.Telmetor.coords.projection.UtmProjection;
import com.Telmetor.gpsdata.R;

public class UtmPresenter extends BasePresenter<CoordinateUtm> {
    public UtmPresenter(Context context, PositionPanel panel, UtmProjection source) {
        super(context, panel, source);
    }

    @Override
    public void reset() {
        panel.rowOne.show();
        panel.rowTwo.show();
        panel.rowThree.show();

        panel.rowOne.setCaption(R.string.utm_northing);
        panel.rowTwo.setCaption(R.string.utm_easting);
        panel.rowThree.setCaption(R.string.utm_zone);
    }

    public void fill(CoordinateUtm coordinateUtm) {
        panel.rowOne.setValue(coordinateUtm.northing);
        panel.rowTwo.setValue(coordinateUtm.easting);
        panel.rowThree.setValue(coordinateUtm.zone);
    }

    @Override
    public String format(CoordinateUtm coordinate) {
        return formatUtm(coordinate);
    }

    @Override
    public void display(CoordinateUtm value) {
        fill(value);
    }

    /**
     * No newline follows the zone line, unlike the ECEF text.
     */
    public String formatUtm(CoordinateUtm utm) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.utm_northing)).append(": ").append(utm.northing).append("\n");
        builder.append(context.getString(R.string.utm_easting)).append(": ").append(utm.easting).append("\n");
        builder.append(context.getString(R.string.utm_zone)).append(": ").append(utm.zone);
        return builder.toString();
    }

}

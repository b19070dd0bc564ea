/*
 * Shows a grid-reference position as a single text value in the first panel row and hides the
 * other two. The GridReferenceProjection produces the text, which reaches this class through
 * BasePresenter's update and describe.
 */
package com.Telmetor.gpsdata.position2;

import android.content.Context;

import com.Telmetor.coords.CoordinateText;
import com.Telmetor.coords.projection.GridReferenceProjection;
import com.Telmetor.gpsdata.R;

public class MgrsPresenter extends BasePresenter<CoordinateText> {

    public MgrsPresenter(Context context, PositionPanel panel, GridReferenceProjection source) {
        super(context, panel, source);
    }

    @Override
    public void reset() {
        panel.rowOne.show();
        panel.rowTwo.hide();
        panel.rowThree.hide();

        panel.rowOne.setCaption(R.string.mgrs_value);
    }

    public void fill(CoordinateText coordinateText) {
        panel.rowOne.setValue(coordinateText.text);
    }

    @Override
    public String format(CoordinateText coordinate) {
        return formatMgrs(coordinate);
    }

    @Override
    public void display(CoordinateText value) {
        fill(value);
    }

    /**
     * Unlike the ECEF and latitude/longitude text, this ends with no newline.
     */
    public String formatMgrs(CoordinateText coord) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.mgrs_value)).append(": ").append(coord.text);
        return builder.toString();
    }

}

/*
 * Shows a position as earth-centered X, Y and Z values, using all three panel rows. reset sets the
 * captions and makes every row visible, so call it before display after switching from a presenter
 * that hid rows. display and format take the coordinate that BasePresenter gets from the
 * XyzProjection.
 */
package com.Telmetor.gpsdata.position2;

import android.content.Context;

import com.Telmetor.coords.Coordinate3D;
import com.Telmetor.coords.projection.XyzProjection;
import com.Telmetor.gpsdata.R;

public class EcefPresenter extends BasePresenter<Coordinate3D> {
    public EcefPresenter(Context context, PositionPanel panel, XyzProjection projection) {
        super(context, panel, projection);

    }

    @Override
    public void reset() {
        panel.rowOne.show();
        panel.rowTwo.show();
        panel.rowThree.show();

        panel.rowOne.setCaption(R.string.ecef_x);
        panel.rowTwo.setCaption(R.string.ecef_y);
        panel.rowThree.setCaption(R.string.ecef_z);
    }

    public void fill(Coordinate3D coordinate3D) {
        panel.rowOne.setValue(coordinate3D.xCoord);
        panel.rowTwo.setValue(coordinate3D.yCoord);
        panel.rowThree.setValue(coordinate3D.zCoord);
    }

    @Override
    public String format(Coordinate3D coordinate) {
        return formatEcef(coordinate);
    }

    @Override
    public void display(Coordinate3D value) {
        fill(value);
    }

    /**
     * Each axis goes on its own line as "caption: value", with a newline after the last one too.
     */
    public String formatEcef(Coordinate3D coord) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.ecef_x)).append(": ").append(coord.xCoord).append("\n");
        builder.append(context.getString(R.string.ecef_y)).append(": ").append(coord.yCoord).append("\n");
        builder.append(context.getString(R.string.ecef_z)).append(": ").append(coord.zCoord).append("\n");
        return builder.toString();
    }

}

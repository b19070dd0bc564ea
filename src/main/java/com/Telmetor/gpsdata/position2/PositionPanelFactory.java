/*
 * Builds the position panel from a parent view by looking up the container, caption and value ids
 * of each of the three rows. The parent's layout must contain all nine ids for the rows to be
 * built.
 */
package com.Telmetor.gpsdata.position2;

import android.view.View;

import com.Telmetor.gpsdata.R;

public class PositionPanelFactory {
    public static PositionPanel create(View parent) {
        PositionRow rowOne = new PositionRow(parent, R.id.position_row_one, R.id.position_row_one_caption, R.id.position_row_one_value);
        PositionRow rowTwo = new PositionRow(parent, R.id.position_row_two, R.id.position_row_two_caption, R.id.position_row_two_value);
        PositionRow rowThree = new PositionRow(parent, R.id.position_row_three, R.id.position_row_three_caption, R.id.position_row_three_value);
        return new PositionPanel(rowOne, rowTwo, rowThree);
    }
}

/*
 * Holds the three rows of the position display. Presenters reach each row by name, and the list
 * applies a change to all rows at once.
 */
package com.Telmetor.gpsdata.position2;

import java.util.ArrayList;
import java.util.List;

public class PositionPanel {
    public List<PositionRow> rows = new ArrayList<>();
    public PositionRow rowOne;
    public PositionRow rowTwo;
    public PositionRow rowThree;

    public PositionPanel(PositionRow rowOne, PositionRow rowTwo, PositionRow rowThree) {
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;

        rows.add(rowOne);
        rows.add(rowTwo);
        rows.add(rowThree);
    }

    /**
     * Colors only the value text of each row, hidden rows included; captions keep their color.
     */
    public void setTextColor(int color) {
        for(PositionRow row : rows) {
            row.getValue().setTextColor(color);
        }
    }

}

/*
 * Wraps one labeled row of the position display: a container that can be shown or hidden, with a
 * caption view and a value view inside it.
 */
package com.Telmetor.gpsdata.position2;

import android.view.View;
import android.widget.TextView;

import com.Telmetor.ui.ViewUtils;

public class PositionRow {
    protected View container;
    protected TextView caption;
    protected TextView value;

    public PositionRow(View parent, int containerId, int captionId, int valueId) {
        container = parent.findViewById(containerId);
        // Caption and value are searched for within the container, so they must be its
        // descendants.
        caption = (TextView) container.findViewById(captionId);
        value = (TextView) container.findViewById(valueId);
    }

    /**
     * Takes a string resource id, not text.
     */
    public void setCaption(int caption) {
        this.caption.setText(caption);
    }

    public void setValue(String value) {
        this.value.setText(value);
    }

    public void hide() {
        ViewUtils.hide(container);
    }

    public void show() {
        ViewUtils.show(container);
    }

    public TextView getValue() {
        return value;
    }
}

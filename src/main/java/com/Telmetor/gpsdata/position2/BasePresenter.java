/*
 * Stores the context, panel and projection shared by all presenters. It converts a
 * latitude/longitude into the projection's coordinate type, then passes the result to the
 * subclass's display for the panel or to format for text.
 */
package com.Telmetor.gpsdata.position2;

import android.content.Context;

import com.Telmetor.coords.projection.Projection;

public abstract class BasePresenter <T> implements CoordinatePresenter<T> {
    protected Projection<T> source;
    protected Context context;
    protected PositionPanel panel;

    public BasePresenter(Context context, PositionPanel panel, Projection<T> source) {
        this.panel = panel;
        this.context = context;
        this.source = source;
    }

    @Override
    public void update(double latitude, double longitude) {
        display(source.convert(latitude, longitude));
    }

    @Override
    public String describe(double latitude, double longitude) {
        return format(source.convert(latitude, longitude));
    }

    /**
     * Builds the text that describe returns, using the subclass's own captions.
     */
    protected abstract String format(T coordinate);
}

/*
 * Contract for showing a position in one coordinate system, either on screen or as text.
 */
package com.Telmetor.gpsdata.position2;

public interface CoordinatePresenter<T>  {
    void update(double latitude, double longitude);
    String describe(double latitude, double longitude);
    void reset();
    void display(T coordinate);
}

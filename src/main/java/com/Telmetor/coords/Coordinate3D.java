/*
 * Holds three already formatted axis values as strings and prints them as a labelled line, for
 * example X 1.0, Y 2.0, Z 3.0.
 */
package com.Telmetor.coords;

public class Coordinate3D {
    public String xCoord;
    public String yCoord;
    public String zCoord;

    public Coordinate3D(String xCoord, String yCoord, String zCoord) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
        this.zCoord = zCoord;
    }

    @Override
    public String toString() {
        return "X " + xCoord + ", Y " + yCoord + ", Z " + zCoord;
    }
}

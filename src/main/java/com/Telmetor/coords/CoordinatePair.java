/*
 * Holds a formatted latitude and longitude as strings and prints them joined by a comma and a
 * space.
 */
package com.Telmetor.coords;

public class CoordinatePair {
    public String lat;
    public String lon;

    public CoordinatePair(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public String toString() {
        return lat + ", " + lon;
    }
}

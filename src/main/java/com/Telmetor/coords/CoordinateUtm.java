package com.Telmetor.coords;

/**
 * Holds a formatted UTM position: northing, easting and zone as display strings.
 */
public class CoordinateUtm {
    public String northing;
    public String easting;
    public String zone;

    public CoordinateUtm(String northing, String easting, String zone) {
        this.northing = northing;
        this.easting = easting;
        this.zone = zone;
    }

    @Override
    public String toString() {
        return zone + " " + easting + " " + northing;
    }
}

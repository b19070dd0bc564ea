/*
 * Wraps a single preformatted coordinate string, which toString returns as it is.
 */
package com.Telmetor.coords;

public class CoordinateText {
    public String text;

    public CoordinateText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}

/*
 * Contract for turning one double coordinate value into display text.
 */
package com.Telmetor.coords.format;

public interface CoordinateFormatter {
	String format(double coord);
}

/*
 * Generic contract for converting a latitude and longitude into some display value.
 */
package com.Telmetor.coords.projection;

public interface Projection<T> {
	public T convert(double lat, double lon);
}

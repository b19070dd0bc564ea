/*
 * Single-method callback that answers a yes/no question each time it is called.
 */
package com.Telmetor.gpsdata;

public interface BooleanCheck
{
	boolean check();
}

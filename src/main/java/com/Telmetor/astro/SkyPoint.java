/*
 * Holds an azimuth and an altitude in degrees, built from radians by fromRadians, and orders
 * points by altitude alone.
 */
package com.Telmetor.astro;

public class SkyPoint implements java.lang.Comparable
{
	private double azimuth;
	private double altitude;
	
	/**
	 * The cast throws ClassCastException for anything that is not a SkyPoint.
	 */
	@Override
	public int compareTo(Object o) 
	{
		return this.compareByAltitude((SkyPoint)o);
	}
	
	public static SkyPoint fromRadians(double azimuthRadians, double altitudeRadians)
	{
		SkyPoint p = new SkyPoint();
		p.setAzimuth(Math.toDegrees(azimuthRadians));
		p.setAltitude(Math.toDegrees(altitudeRadians));
		return p;
	}
	
	public double getAzimuth()
	{
		return azimuth;
	}
	
	public double getAltitude()
	{
		return altitude;
	}
	
	public void setAzimuth(double azimuth)
	{
		this.azimuth = azimuth;
	}

	public void setAltitude(double altitude)
	{
		this.altitude = altitude;
	}

	/**
	 * Returns -1, 0 or 1; if either altitude is NaN neither test holds and the result is 1.
	 */
	public int compareByAltitude(SkyPoint p)
	{
		int result = 0;
		if (altitude < p.altitude)
			result = -1;
		else if (altitude == p.altitude)
			result = 0;
		else			
			result = 1;
		
		return result;
	}
}

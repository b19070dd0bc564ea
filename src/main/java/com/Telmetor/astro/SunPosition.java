/*
 * Computes the Sun's position for one date and keeps it as a raw vector, a precessed vector, and
 * geodetic coordinates of the sub-solar point and its opposite. The constructor runs the whole
 * chain once. sunVectorAt builds the vector, and FrameTransform.transform precesses it.
 * GeodeticCoords.ecefToGeodeticAt then converts both the precessed vector and its negation.
 */
package com.Telmetor.astro;

/** Methods for the location of the Sun. */
public class SunPosition 
{
	private double[] sunVector;
	private double[] precessedSun;
	private double[] antiSunGeodetic;
	private double[] sunGeodetic;
	private double julianDate;
	/** Construct the Sun from a Julian date. */
	public SunPosition(double julianDate)
	{
		this.julianDate = julianDate;
		updateFromVector(this.sunVectorAt(this.julianDate));
	}
	
	private void updateFromVector(double[] sun)
	{
		this.sunVector = sun;			
		// precessedSun must be set before getAntiSunVector runs, since that method negates it.
		this.precessedSun = FrameTransform.transform(julianDate,this.sunVector);
		this.sunGeodetic = GeodeticCoords.ecefToGeodeticAt(precessedSun, julianDate);
		double[] antiSunVector = this.getAntiSunVector();
		this.antiSunGeodetic = GeodeticCoords.ecefToGeodeticAt(antiSunVector, julianDate);
	}	
	
	/** return the vector to the Sun at a specified Julian date */
	public double[] sunVectorAt(double julianDate) 
	{
		double dt = JulianClock.deltaT(julianDate);
		return computeSunVector(julianDate+dt);
	}
	
	public static double[] computeSunVector(double jd)
	{
		// Centuries from the epoch 51544.5. The sine terms below are in arcseconds, and dividing
		// by 360*3600 turns them into fractions of a turn, so 6892 arcseconds adds about 0.0053 of
		// a turn.
		double julianCenturies = (jd-51544.5)/36525.0;
		double trueAnomaly  = 2.0*Math.PI *
				VectorMath.fractionalPart( 0.9931267 + 99.9973583*julianCenturies );
		double midPlaneLongitude = 2.0*Math.PI *
				VectorMath.fractionalPart( 0.7859444 + (trueAnomaly/(2.0*Math.PI))
						+ (6892.0*Math.sin(trueAnomaly) + (72.0*Math.sin( 2.0*trueAnomaly)))/(360.0*3600.0) );
		
		double r = 1.49619E11
		-2.499E09*Math.cos(trueAnomaly)
		-2.1E07*Math.cos(2.0*trueAnomaly) ;
		
		double[] vres = new double[3];
		
		vres[0] = r*Math.cos(midPlaneLongitude);
		vres[1] = r*Math.sin(midPlaneLongitude);
		vres[2] = 0.0;

		// rotate by the obliquity of the ecliptic (radians)
		vres = VectorMath.multiplyMatrixVector(VectorMath.rotationX(-0.40909280420293637),vres);

		return vres;
	}
	
	
	public double[] getAntiSunVector()
	{
		return new double[]{-precessedSun[0],-precessedSun[1],-precessedSun[2]};
	}
	
	public double[] getAntiSunGeodetic()
	{
		return this.antiSunGeodetic;
	}
	
	public double[] getSunGeodetic()
	{
		return this.sunGeodetic;
	}

}

package com.Telmetor.astro;

/**
 * Methods for transforming ECEF geocentric coordinates into ECEF geodetic coordinates.
 */
public class GeodeticCoords 
{
	public static double[] ecefToGeodeticAt(double[] pos, double jd) 
	{
		double dt = jd - 51544.5;
		
		return iterateGeodetic(pos, dt);		
	}
	
	/** iterative procedure for converting geocentric to geodetic coordinates
	 * @param pos the x, y and z position
	 * @param dt the days since Julian date 2000
	 * @return latitude and longitude in radians and altitude in metres
	 */
	private static double[] iterateGeodetic(double[] pos, double dt) 
	{
		// Tolerance is about a thousand machine epsilons scaled by the Earth radius in metres, so
		// the loop stops at sub-micrometre change.
		double EPSILON = 2.22e-16 * 1000.0 * 6.3781363E06;
		double ecc2 = 0.0033528106647474805*(2.0 - 0.0033528106647474805); // = f(2-f)		
		double xx, yy, zz, xx2plusyy2;
		double N, kk, num;		
		double[] coords  = new double [3];
		xx = pos[0];
		yy = pos[1];
		zz = pos[2];
		xx2plusyy2 = xx*xx + yy*yy;

		// A zero vector has no direction; a fixed latitude and longitude of zero and an altitude
		// of minus one radius are returned instead.
		if (VectorMath.magnitude(pos) == 0.0)
		{
			System.out.println(" invalid input in Geodetic constructor");
			coords[1] = 0.0;
			coords[0] = 0.0;
			coords[2] = -6.3781363E06;
		}
		else 
		{
			//iterate until converge
			double zdel = ecc2 * zz;
			double Rxy, somz, hyp;
			do 
			{
				somz = zz + zdel;
				hyp  = Math.sqrt(somz*somz + xx2plusyy2);
				double slat = somz / hyp;
				N     = 6.3781363E06 / Math.sqrt(1.0 - ecc2 * slat*slat);
				num   = N * ecc2 * slat;
				Rxy   = zdel;
				zdel  = num;
			} while (!(Math.abs(Rxy-num) < EPSILON));

			coords[1]= Math.atan2(yy,xx);					// rad
			coords[0]= Math.atan2(somz, Math.sqrt(xx2plusyy2));	// rad
			// geodetic altitude is distance between position and Nadiral point
			coords[2]= hyp - N;	// m, alt may < 0

			// geodetic models take longitude wrt Greenwich (i.e. positive EAST).
			// subtract Greenwich Siderial Angle to convert longitude to actual earth-fixed coordinates
			kk = Math.PI;
			// Subtracting the sidereal angle, given in degrees and converted to radians, turns the
			// inertial longitude into one fixed to the rotating Earth.
			coords[1] -= kk * greenwichSiderealAngle(dt)/180.0;

			// converted to range +/- PI
			kk = Math.floor(coords[1] / (2.0*Math.PI));
			// Floor division wraps into [0, 2π); the next step moves it to (−π, π]. Example: 7.0
			// rad gives 0.717 rad.
			coords[1] -= kk * 2.0 * Math.PI;
			if (coords[1] > Math.PI) 
			{
				coords[1] -= 2.0 * Math.PI;
			}
		}
			
		return coords;
	}
	
	private static double greenwichSiderealAngle(double dt) 
	{
		double t = dt / 36525.0; // Julian centuries
			// dt is in days from the epoch; the % keeps the sign of the sum, so a negative dt can
			// return an angle below zero.
			return (280.46061837 + 360.98564736629 * dt
					+ 0.000387933 * t*t
					- t*t*t / 38710000.0)%360.0;
	}
	
	/** closed-form conversion of an ECEF position to geodetic coordinates on the WGS84 ellipsoid */
	public static double[] ecefToGeodetic(double[] pos)
	{
		double[] coords  = new double [3];
		double a = 6.378137E06;
		double e = 0.081819190842622;
		double b = Math.sqrt(Math.pow(a,2)*(1.0-Math.pow(e,2)));
		double ee  = Math.sqrt((Math.pow(a,2)-Math.pow(b,2))/Math.pow(b,2));
		double p = Math.sqrt(Math.pow(pos[0],2)+Math.pow(pos[1],2));
		double th = Math.atan2(a*pos[2],b*p);
		
		coords[1] = Math.atan2(pos[1],pos[0]);
		coords[0] = Math.atan2((pos[2] + Math.pow(ee,2)*b*Math.pow(Math.sin(th),3)),(p-Math.pow(e,2)*a*Math.pow(Math.cos(th),3)));
		double N = a/Math.sqrt(1.0-Math.pow(e,2)*Math.pow(Math.sin(coords[0]),2));
		coords[2] = p/Math.cos(coords[0])-N;
		if (coords[1]< 0.0)
		{
			coords[1] = 2*Math.PI + coords[1];
		}
		coords[1] = coords[1]%(2*Math.PI);
		// Near the polar axis p is almost zero and the cosine form fails, so altitude is taken as
		// |z| minus the polar radius.
		if ((Math.abs(pos[0]) < 1.0)&(Math.abs(pos[1]) < 1.0))
		{
			coords[2] = Math.abs(pos[2])-b;
		}

		if (coords[1] > Math.PI) 
		{
			coords[1] -= 2*Math.PI;
		}
		return coords;
	}

}

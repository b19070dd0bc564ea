/*
 * Traces the edge of the Earth area visible from a height above a point, as a ring of points in
 * degrees. A matrix R maps (0,0,1) to (cos lat cos lon, cos lat sin lon, sin lat), carrying a
 * small circle around the z axis to that place. Each rotated point is then converted with
 * GeodeticCoords.ecefToGeodetic.
 */
package com.Telmetor.astro;

import java.io.Serializable;
import java.util.Vector;

public class HorizonCircle implements Serializable
{
	
	static public double[] multiplyMatrixVector(double[][] M, double[] v)
	{
		double[] w = new double[3];
		for (int i = 0; i < 3; i++) 
		{
			w[i] = 0.0f;
			for (int j = 0; j < 3; j++)
				w[i] += M[i][j] * v[j];
		}
		return w;
	}
	
	
	static public Vector<SkyPoint> visibilityCircle(double lat, double lon, double altitude, int nPoints) 
	{
		
		double gamma; 
		double rot1,rot2;
		Vector <SkyPoint> horizonCircle = new Vector <SkyPoint>(nPoints);
		double[][] R = new double[3][];
		
		// gamma is the angular radius of the visible cap: altitude equal to the radius gives
		// acos(0.5), 60 degrees; altitude 0 gives 0.
		gamma = Math.acos(6.3781363E06/(6.3781363E06+altitude));
		rot1 = 0.5*Math.PI-lat;
		rot2 = Math.PI-lon;

		R[0]= new double []{Math.cos(rot1)*Math.cos(rot2)	, 
				   			Math.sin(rot2)					, 
				   			-Math.sin(rot1)*Math.cos(rot2)};
		
		R[1]= new double []{ -Math.cos(rot1)*Math.sin(rot2)	, 
								Math.cos(rot2)				, 
								Math.sin(rot1)*Math.sin(rot2)};
		R[2]= new double []{ Math.sin(rot1)					, 
								0.0f  						, 
								Math.cos(rot1)};
		
		double[] horizonVector = new double[] {6.3781363E06*Math.cos(0.5*Math.PI)*Math.sin(gamma), 
												6.3781363E06*Math.sin(0.5*Math.PI)*Math.sin(gamma), 
												6.3781363E06*Math.cos(gamma)};
		double[] geoCoords = GeodeticCoords.ecefToGeodetic(multiplyMatrixVector( R,horizonVector));
		double[] p = new double[]{geoCoords[0],geoCoords[1],geoCoords[2]};
		horizonCircle.add(SkyPoint.fromRadians(p[0],p[1]));
		
		double[] horiVector = new double[3];
		double angle;
		// A full turn split by nPoints-1 puts the last point back on the first: with nPoints 5,
		// step is PI/2 and the loop angles are PI, 3PI/2, 2PI and 5PI/2.
		double step = 2.0*Math.PI/(nPoints-1.0);
		for (int circlepoint=1; circlepoint<nPoints;circlepoint++)
		{
			angle = circlepoint*step+0.5*Math.PI;

			horiVector[0] = 6.3781363E06*Math.cos(angle)*Math.sin(gamma);
			horiVector[1] = 6.3781363E06*Math.sin(angle)*Math.sin(gamma);
			horiVector[2] = 6.3781363E06*Math.cos(gamma);
			horiVector	  = multiplyMatrixVector(R,horiVector);
			geoCoords = GeodeticCoords.ecefToGeodetic(horiVector);
			horizonCircle.add(SkyPoint.fromRadians(geoCoords[0],geoCoords[1]));
		}
		return horizonCircle;
	}
}

package com.Telmetor.astro;

/** Methods for transforming coordinates between reference frames. */
public class FrameTransform 
{
	/**
	 * Transform a vector by the precession for the given date.
	 * @param jd the Julian date
	 * @param v the source vector
	 * @return the transformed vector
	 */
	public static double[] transform(double jd, double[] v)
	{
		// 51544.5 is the epoch used throughout this package; dividing by 36525 days gives Julian
		// centuries from it.
		return Precession.apply(Precession.rotation(Precession.ReferenceFrame.from,(jd-51544.5)/36525.0,24,2,'a'),v);
	}


}

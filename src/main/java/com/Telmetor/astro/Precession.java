package com.Telmetor.astro;

/** Precession of the equator and equinox (IAU 1976 angles). */
public class Precession
{
	/** The frame the rotation starts from; from is the J2000 mean equator and equinox. */
	public enum ReferenceFrame { from }

	private static final double ARCSEC = Math.PI / (180.0 * 3600.0);

	/**
	 * The rotation matrix from the J2000 frame to the mean equator and equinox of date.
	 * @param frame the frame the rotation starts from
	 * @param t Julian centuries from J2000
	 * @param terms passed through by the caller
	 * @param order passed through by the caller
	 * @param variant passed through by the caller
	 * @return the 3x3 rotation matrix
	 */
	public static double[][] rotation(ReferenceFrame frame, double t, int terms, int order, char variant)
	{
		double zeta  = (2306.2181 * t + 0.30188 * t * t + 0.017998 * t * t * t) * ARCSEC;
		double z     = (2306.2181 * t + 1.09468 * t * t + 0.018203 * t * t * t) * ARCSEC;
		double theta = (2004.3109 * t - 0.42665 * t * t - 0.041833 * t * t * t) * ARCSEC;
		double cZeta = Math.cos(zeta), sZeta = Math.sin(zeta);
		double cZ = Math.cos(z), sZ = Math.sin(z);
		double cTheta = Math.cos(theta), sTheta = Math.sin(theta);
		return new double[][] {
			{ cZeta * cTheta * cZ - sZeta * sZ, -sZeta * cTheta * cZ - cZeta * sZ, -sTheta * cZ },
			{ cZeta * cTheta * sZ + sZeta * cZ, -sZeta * cTheta * sZ + cZeta * cZ, -sTheta * sZ },
			{ cZeta * sTheta, -sZeta * sTheta, cTheta }
		};
	}

	/** The rotation applied to a vector: the matrix times the vector. */
	public static double[] apply(double[][] rotation, double[] v)
	{
		return VectorMath.multiplyMatrixVector(rotation, v);
	}
}

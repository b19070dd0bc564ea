package com.Telmetor.astro;

/** Linear maths methods. */
public class VectorMath 
{


	/** Linear maths routine for arrays.  Multiplies 2 3x3 arrays. */
	public static double[][] multiplyMatrices(double[][] M, double[][] N)
	{
		double[][] Res = new double[3][3];
		for (int i = 0; i < 3; i++) 
		{
			for (int j = 0; j < 3; j++) 
			{
				Res[i][j]  = 0.0f;
				for (int k = 0; k < 3; k++)
					Res[i][j] += M[i][k] * N[k][j];
			}
		}
		return Res;
	}
	
	/** Linear maths routine for arrays.  Multiplies 3x3 array by *nx1 array. */
	public static double[] multiplyMatrixVector(double[][] M, double[] v)
	{
		// The loop bound comes from v.length, so M must be at least that many rows and columns.
		double[] w = new double[v.length];
		for (int i = 0; i < v.length; i++) 
		{
			w[i] = 0.0f;
			for (int j = 0; j < v.length; j++)
				w[i] += M[i][j] * v[j];
		}
		return w;
	}

	/** magnitude of any array */
	public static double magnitude(double[] vv) 
	{
		int i;
		double mag = 0.0;
		for (i = 0; i < vv.length; i++) 
			mag += vv[i]*vv[i];
		mag = Math.sqrt(mag);
		return mag;
	}
	/** return fractional part of a number */
	public static double fractionalPart(double x)
	{
		// Floor rather than truncation keeps the result in [0, 1) for negatives: −0.25 gives 0.75.
		return x - Math.floor(x);			// NOT just (float), works with -ve also
	}

	/** rotation matrix about the x axis */
	public static double[][] rotationX(double a)
	{
		double cosa = Math.cos(a);
		double sina = Math.sin(a);
		double[][] M = new double[3][3];

		M[0][0] = 1.0f; M[0][1] = 0.0f; M[0][2] = 0.0f;
		// Signs make this a frame rotation (coordinates rotated by −a), not a rotation of the
		// vector by a.
		M[1][0] = 0.0f; M[1][1] = cosa; M[1][2] = sina;
		M[2][0] = 0.0f; M[2][1] = -sina; M[2][2] = cosa;
		
		return M;
	}
}

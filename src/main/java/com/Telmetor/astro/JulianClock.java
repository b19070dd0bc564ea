package com.Telmetor.astro;

import java.util.Calendar;

/**
 * Defines a single instance of a time of day, on a particular day.
 */
public class JulianClock implements java.io.Serializable {

	/**
	 * The moment held by the calendar, expressed as a modified Julian date.
	 */
	private double julianDate;
	private double ephemerisTime;

	private java.text.DateFormat dateFormat = null;
	private java.util.TimeZone timeZone = java.util.TimeZone.getTimeZone("UTC");
	private java.util.GregorianCalendar calendar;

	private static final java.text.DecimalFormat fourDigits = new java.text.DecimalFormat("0000");
	private static final java.text.DecimalFormat twoDigits = new java.text.DecimalFormat("00");

	private static final java.util.TimeZone utcZone = java.util.TimeZone.getTimeZone("UTC");

	/**
	 * Constructs a clock set to the current time. The calendar always uses the UTC time zone.
	 */
	public JulianClock() {
		// Fields read from this calendar are UTC fields, so the Julian date does not depend on the
		// device's default time zone.
		calendar = new java.util.GregorianCalendar(utcZone);
		// Without this call, julianDate and ephemerisTime stay at 0 until updateToNow() runs.
		recalculate();
	}

	/**
	 * Updates this clock so that it represents the current time.
	 */
	public void updateToNow() {
		calendar.setTimeInMillis(System.currentTimeMillis());
		recalculate();
	}

	private void recalculate() {
		// Order matters: ephemerisTime is derived from julianDate, so julianDate must be updated
		// first.
		julianDate  = toJulianDate(calendar);
		ephemerisTime = julianDate + deltaT(julianDate);
	}

	/**
	 * Returns the modified Julian date that corresponds with this clock.
	 * @return The modified Julian date that corresponds with this clock.
	 */
	public double getJulianDate() {
		return julianDate;
	}


	//--------------------------------------------------------------------------------------------------------------------
	// Modified Julian date, taking as input year, month, day, h, min and s
	//--------------------------------------------------------------------------------------------------------------------
	public static double toJulianDate(java.util.Calendar date){
		// Milliseconds are folded into fractional seconds, so the result keeps sub-second
		// precision.
		double sec = date.get(Calendar.SECOND);
		sec += (1.0 * date.get(Calendar.MILLISECOND)) / 1000.0;
		// Calendar.MONTH is zero-based, and toJulianDay expects months 1 to 12, hence the +1.
		return toJulianDay(date.get(Calendar.YEAR), date.get(Calendar.MONTH)+1, date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), sec);
	}

	/**
	 * Takes a calendar date and time and returns a modified Julian date. For 2000-01-01 00:00:00
	 * it returns 51544.
	 */
	public static double toJulianDay(int y, int m, int d, int h, int mm,double s)
	{
		long b;
		double jd;

		// January and February count as months 13 and 14 of the previous year, so the leap day
		// falls at the end of the counted year.
		if (m<=2) {
			m=m+12;
			y=y-1;
		}
		// Time of day as a fraction of a day, e.g. 12:00:00 gives 0.5.
		double dayFraction = (h + mm / 60.0 + s / 3600.0) / 24.0;

		// Julian calendar up to 4 October 1582, Gregorian calendar afterwards
		if (10000L*y + 100L*m + d <= 15821004L) b =(-2 + ((y + 4716)/4) - 1179);
		else {
			// Gregorian leap-day count, using integer division. For y=1999 this is 4 - 19 + 499 =
			// 484.
			b = y/400 - y/100 + y/4;
		}

		// Worked example for 2000-01-01, with m=13 and y=1999: 729635 - 679004 + 484 + 428 + 1 =
		// 51544.
		jd = 365L*y - 679004L + b + ((int) (30.6001* (m+1))) + d + dayFraction;

		return jd;
	}

	/**
	 * Returns the difference between dynamical time and universal time, in days, for a modified Julian date.
	 */
	public static double deltaT(double jd){
		double	dt;
		double y;
		double x;

		// Converts the modified Julian date to an approximate decimal year, where MJD 51545 maps
		// to year 2000.0.
		y = (jd - 50000 - 1545) /  365.25+ 2000;

		// Each branch covers one year range; the final else catches 1600 to 1800 and years after
		// 2015.
		if (1987 <=  y && y <= 2015) {
			dt = (65 + 9.2*(y - 2002) / 15 )/ 86400.0;

		} else if (1900 <=  y && y < 1987) {

			x = (y - 1900) / 100;

			dt = (-0.2125910 * pow(x,7)+ 0.6770660 * pow(x,6) - 0.8619380 * pow(x,5)+
					0.5530400 * pow(x,4) - 0.1811330 * pow(x,3) + 0.0251840 * pow(x,2) +
					0.000297*x -0.000020);

		}else if (1800 <=  y && y < 1900) {
			x = (y - 1900) / 100 ;
			dt = (0.00384400 * pow(x,1) + 0.08356300 * pow(x,2) + 0.86573600 * pow(x,3) +
					4.86757500 * pow(x,4) + 15.84553500 * pow(x,5) + 31.33226700 * pow(x,6) +
					38.29199900 * pow(x,7) + 28.31628900 * pow(x,8) + 11.63620400 * pow(x,9) +
					2.04379400 * pow(x,10) - 0.000009 );
		}else if (948 <=  y && y <= 1600) {

			x = (y - 1850) / 100;
			dt = (22.5 * x*x) / 86400.0;

		}else
			if (y< 948){
			x = (y - 948) / 100;
			dt = (46.5 * x*x -405 * x +1830) / 86400.0;

		}else{ // years between 1600 and 1800, and after 2015
			x = (y - 1810);
			dt = (-15 + (0.00325 * x*x)) / 86400.0;
		}

		return dt;
	}


	/**
	 * Computes a to the power b by repeated multiplication. Any b of zero or below returns 1.
	 */
	private static final double pow(double a, int b) {
		double value = 1.0;
		for (int i = 0; i < b; i++) {
			value *= a;
		}
		return value;
	}
}

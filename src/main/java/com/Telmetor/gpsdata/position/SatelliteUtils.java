/*
 * Classifies satellites by PRN into one of five constellation codes, and maps each code to a flag
 * drawable and a display name. toList copies any iterable of satellites into an ArrayList.
 */
package com.Telmetor.gpsdata.position;

import android.location.GpsSatellite;

import java.util.ArrayList;

import com.Telmetor.gpsdata.R;

public final class SatelliteUtils {

	private static final int CONSTELLATION_GPS = 1;
	private static final int CONSTELLATION_GLONASS = 2;
	private static final int CONSTELLATION_QZSS = 3;
	private static final int CONSTELLATION_BEIDOU = 4;
	private static final int CONSTELLATION_GALILEO = 5;

	public static int getConstellationType(GpsSatellite sat) {

		return getConstellationForPrn(sat.getPrn());

		
	}

	/**
	 * The ranges are checked in order, and any PRN outside them falls through to GPS. Example: 70
	 * gives GLONASS, 200 gives QZSS, and 250 or 0 gives GPS.
	 */
	public static int getConstellationForPrn(int prn) {
		 if (prn >= 65 && prn <= 96) {
	            return CONSTELLATION_GLONASS;
	        } else if (prn >= 193 && prn <= 200) {
	            return CONSTELLATION_QZSS;
	        } else if (prn >= 201 && prn <= 235) {
	            // BeiDou PRN range
	            return CONSTELLATION_BEIDOU;
	        } else if (prn >= 301 && prn <= 330) {
	            // Galileo PRN range
	            return CONSTELLATION_GALILEO;
	        } else return CONSTELLATION_GPS;
	}

	

	/**
	 * An unknown type leaves res at 0, so 0 is returned instead of a drawable id.
	 */
	public static int getFlagResource(int type) {
		int res = 0;
		switch (type) {
		case CONSTELLATION_GPS:
			res = R.drawable.flag_usa_small;
			break;
		case CONSTELLATION_GLONASS:
			res = R.drawable.flag_russia_small;
			break;
		case CONSTELLATION_QZSS:
			res = R.drawable.flag_japan_small;
			break;
		case CONSTELLATION_BEIDOU:
			res = R.drawable.flag_china_small;
			break;
		case CONSTELLATION_GALILEO:
			res = R.drawable.flag_galileo_small;
			break;
		}
		return res;
	}

	/**
	 * An unknown type returns the initial empty string.
	 */
	public static String getConstellationName(int type) {
		String res = "";
		switch (type) {
		case CONSTELLATION_GPS:
			res = "GPS";
			break;
		case CONSTELLATION_GLONASS:
			res = "GLONASS";
			break;
		case CONSTELLATION_QZSS:
			res = "QZSS";
			break;
		case CONSTELLATION_BEIDOU:
			res = "BeiDou";
			break;
		case CONSTELLATION_GALILEO:
			res = "Galileo";
			break;
		}
		return res;
	}

	/**
	 * Copies the satellites in iteration order into a list that can be sized and indexed.
	 */
	public static ArrayList<GpsSatellite> toList(Iterable<GpsSatellite> satellites) {
		ArrayList<GpsSatellite> list = new ArrayList<>();
		for (GpsSatellite satellite : satellites) {
			list.add(satellite);
		}
		return list;
	}

}

/*
 * Reads the user's length, speed, bearing and position unit choices from default shared
 * preferences on first use, then converts or formats values in those units. A single process-wide
 * instance caches each unit after it is read, so preference changes are not seen until reset()
 * drops the instance and getInstance builds a new one. Inputs are meters, m/s and degrees. An
 * unrecognized stored string leaves length, speed and bearing at NOT_SET, which the formatters
 * treat as metric or degrees. The position unit also selects a Projection and a matching presenter
 * for the position panel.
 */
package com.Telmetor.gpsdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.Telmetor.coords.projection.DegreesProjection;
import com.Telmetor.coords.projection.GridReferenceProjection;
import com.Telmetor.coords.projection.MinutesProjection;
import com.Telmetor.coords.projection.Projection;
import com.Telmetor.coords.projection.SecondsProjection;
import com.Telmetor.coords.projection.UtmProjection;
import com.Telmetor.coords.projection.XyzProjection;
import com.Telmetor.gpsdata.model.ThresholdConfig;
import com.Telmetor.gpsdata.position2.BasePresenter;
import com.Telmetor.gpsdata.position2.CoordinatePresenter;
import com.Telmetor.gpsdata.position2.EcefPresenter;
import com.Telmetor.gpsdata.position2.LatLonPresenter;
import com.Telmetor.gpsdata.position2.MgrsPresenter;
import com.Telmetor.gpsdata.position2.PositionPanel;
import com.Telmetor.gpsdata.position2.UtmPresenter;

import java.text.NumberFormat;

/**
 * This class fetches the friendly names for the different units from the shared preferences and encapsulates the actual conversion math.
 */
public class UnitPreferences
{
	/**
	 * Built from the first context passed to getInstance; contexts passed on later calls are
	 * ignored.
	 */
	private static UnitPreferences instance;
	/**
	 * NOT_SET means the preference has not been read yet or held no known value.
	 */
	private LengthUnit lengthUnit = LengthUnit.NOT_SET;
	private SpeedUnit speedUnit = SpeedUnit.NOT_SET;
	private BearingUnit bearingUnit = BearingUnit.NOT_SET;
	/**
	 * null, not an enum value, marks the unread position unit; getPositionUnit always replaces it
	 * with a real unit.
	 */
	private PositionUnit positionUnit = null;
	private SharedPreferences prefs;
	/**
	 * Cached formatter for the position unit, built once by getPositionFormatter.
	 */
	protected Projection projection;

	private UnitPreferences (Context context)
	{
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static void reset ()
	{
		// The next getInstance call creates a fresh object, so every unit and the projection are
		// read again on demand.
		instance = null;
	}

	public static UnitPreferences getInstance (Context context)
	{
		if (instance == null)
		{
			instance = new UnitPreferences(context);
		}
		return instance;
	}

	/**
	 * Returns a string in meters or feet, depending on user preferences
	 * @param value in meters
	 */
	public String formatLength (int value)
	{
		LengthUnit unit = getLengthUnit();
		String formatted;
		switch (unit) {
			case IMPERIAL:
				// For example, 100 m * 3.2808 = 328.08, which rounds to 328ft.
				int feet = (int) Math.round(value * 3.280839895);
				formatted = String.valueOf(feet) + "ft";
				break;
			default:
				formatted = String.valueOf(value) + "m";
		}
		return formatted;
	}

	private LengthUnit getLengthUnit ()
	{
		// Only "1" and "2" set a unit; the default "METRIC" matches neither, so the field stays
		// NOT_SET and the preference is read again on the next call.
		if (lengthUnit == LengthUnit.NOT_SET)
		{
			String unitValue = prefs.getString("preference_length_unit", "METRIC");
			if (unitValue.equals("1"))
			{
				lengthUnit = LengthUnit.METRICS;
			}
			else if (unitValue.equals("2"))
			{
				lengthUnit = LengthUnit.IMPERIAL;
			}
		}
		return lengthUnit;
	}

	/**
	 * Converts to the preferred speed unit
	 * @param value in meter/sec
	 */
	public float toSpeedUnit (float value)
	{
		SpeedUnit unit = getSpeedUnit();
		float converted;
		switch (unit) {
			case METRICS:
				// Converts m/s to km/h: 10 m/s / 1000 * 3600 = 36 km/h.
				converted = (float) ((value / 1000) * 3600);
				break;
			case IMPERIAL:
				// Factors are 2.2369 mph per m/s and 1.9438 kn per m/s.
				converted = value * 2.2369f;
				break;
			case NAUTICAL:
				converted = value * 1.9438f;
				break;
			case METRICS_METERS:
				converted = value;
				break;
			default:
				// NOT_SET falls back to km/h.
				converted = (float) ((value / 1000) * 3600);
		}
		return converted;

	}

	/**
	 * Returns a string with a speed-unit, e.g. "12.00km/h"
	 * @param value in m/sec
	 */
	public String formatSpeed (float value)
	{
		SpeedUnit unit = getSpeedUnit();
		String formatted;
		// Uses the default locale with exactly two decimals, so 10 m/s gives "36.00km/h" or
		// "36,00km/h" depending on the locale.
		NumberFormat format = NumberFormat.getInstance();
		format.setMinimumFractionDigits(2);
		format.setMaximumFractionDigits(2);
		switch (unit) {
			case IMPERIAL:
				value *= 2.2369f;
				formatted = format.format(value) + "mph";
				break;
			case NAUTICAL:
				value *= 1.9438f;
				formatted = format.format(value) + "kn";
				break;
			case METRICS_METERS:
				formatted = format.format(value) + "m/s";
				break;
			default:
				// Both METRICS and NOT_SET land here.
				value = (float) ((value / 1000) * 3600);
				formatted = format.format(value) + "km/h";
		}
		return formatted;
	}

	public SpeedUnit getSpeedUnit ()
	{
		if (speedUnit == SpeedUnit.NOT_SET)
		{
			// Only "1" to "4" are recognized; anything else leaves NOT_SET, and the preference is
			// re-read next time.
			String unitValue = prefs.getString("preference_speed_unit", "METRIC");
			if (unitValue.equals("1"))
			{
				speedUnit = SpeedUnit.METRICS;
			}
			else if (unitValue.equals("2"))
			{
				speedUnit = SpeedUnit.IMPERIAL;
			}
			else if (unitValue.equals("3"))
			{
				speedUnit = SpeedUnit.NAUTICAL;
			}
			else if (unitValue.equals("4"))
			{
				speedUnit = SpeedUnit.METRICS_METERS;
			}
		}
		return speedUnit;
	}

	public String getSpeedUnitLabel()
	{
		SpeedUnit unit = getSpeedUnit();
		String label;
		switch (unit) {
			case METRICS:
				label = "km/h";
				break;
			case IMPERIAL:
				label = "mph";
				break;
			case NAUTICAL:
				label = "kn";
				break;
			case METRICS_METERS:
				label = "m/s";
				break;
			case NOT_SET:
				label = "km/h";
				break;
			default:
				label = "";
				break;
		}
		return label;
	}

	/**
	 * Creates the default threshold range config for the given speed unit
	 */
	public ThresholdConfig getSpeedScale()
	{
		ThresholdConfig config;
		SpeedUnit unit = getSpeedUnit();
		switch (unit) {
			case METRICS:
				// Each unit gets its own numeric bounds (0 to 300 for km/h, 180 for mph, 160 for
				// kn, 80 for m/s), its own range array resource and two integer settings; NOT_SET
				// uses the km/h set.
				config = new ThresholdConfig(0.0f, 300.0f, R.array.myKiloMeterRanges, 10, 6);
				break;
			case IMPERIAL:
				config = new ThresholdConfig(0.0f, 180.0f, R.array.myMilesRanges, 9, 4);
				break;
			case NAUTICAL:
				config = new ThresholdConfig(0.0f, 160.0f, R.array.myKnotsRanges, 8,  4);
				break;
			case METRICS_METERS:
				config = new ThresholdConfig(0.0f, 80.0f, R.array.myMetersRanges, 8,  10);
				break;
			default:
				config = new ThresholdConfig(0.0f, 300.0f, R.array.myKiloMeterRanges, 10,  6);
		}
		return config;
	}

	/**
	 * Returns the given bearing in degrees formatted in the preferred bearing unit
	 */
	public String formatBearing (int value)
	{
		BearingUnit unit = getBearingUnit();
		String formatted;
		switch (unit) {
			case CARDINAL:
				formatted = getCardinalDirection(value);
				break;
			case MILS:
				// 6400 mils per circle.
				int mils = (int) Math.round(value * 6400.0 / 360);
				formatted = String.valueOf(mils);
				break;
			default:
				// DEGREES and NOT_SET print the raw value with a degree sign, for example "45°".
				formatted = String.valueOf(value) + "\u00b0";
		}
		return formatted;
	}

	private BearingUnit getBearingUnit ()
	{
		if (bearingUnit == BearingUnit.NOT_SET)
		{
			// Same lazy read as the other units: only "1" to "3" set a unit.
			String unitValue = prefs.getString("preference_bearing_unit", "DEGREES");
			if (unitValue.equals("1"))
			{
				bearingUnit = BearingUnit.DEGREES;
			}
			else if (unitValue.equals("2"))
			{
				bearingUnit = BearingUnit.CARDINAL;
			}
			else if (unitValue.equals("3"))
			{
				bearingUnit = BearingUnit.MILS;
			}
		}
		return bearingUnit;
	}

	/**
	 * Maps a bearing in degrees to one of the eight compass directions
	 */
	private String getCardinalDirection (int b)
	{
		// Values from 338 up, values below 22, negatives and values over 359 all skip this block
		// and are reported as N.
		if (b >= 22 && b < 338)
		{
			// Each sector is 45 degrees wide; for example, 90 falls in 67 to 111 and gives E.
			if (b >= 22 && b < 67)
			{
				return "NE";
			}
			if (b >= 67 && b < 112)
			{
				return "E";
			}
			if (b >= 112 && b < 157)
			{
				return "SE";
			}
			if (b >= 157 && b < 202)
			{
				return "S";
			}
			if (b >= 202 && b < 247)
			{
				return "SW";
			}
			if (b >= 247 && b < 292)
			{
				return "W";
			}
			if (b >= 292 && b < 338)
			{
				return "NW";
			}
			return "";
		}
		return "N";
	}

	public CoordinatePresenter createPositionView(Context context, PositionPanel parent)
	{
		// Degrees-minutes-seconds lat/lon is the fallback when no branch below matches.
		BasePresenter presenter = new LatLonPresenter(context, parent, new SecondsProjection());
		PositionUnit unit = getPositionUnit();
		// isLatLngUnit reads the same cached unit, so the inner checks only pick among the three
		// lat/lon formats.
		if (isLatLngUnit())
		{
			if (unit == PositionUnit.LatLngSeconds)
			{
				presenter = new LatLonPresenter(context, parent, new SecondsProjection());
			}
			else if (unit == PositionUnit.LatLngMinutes)
			{
				presenter = new LatLonPresenter(context, parent, new MinutesProjection());
			}
			else if (unit == PositionUnit.LatLngDegrees)
			{
				presenter = new LatLonPresenter(context, parent, new DegreesProjection());
			}
		}
		else if (unit == PositionUnit.UTM)
		{
			// Each non-lat/lon unit pairs its own presenter class with the projection of the same
			// kind that getPositionFormatter would build.
			presenter = new UtmPresenter(context, parent, new UtmProjection());
		}
		else if (unit == PositionUnit.MGRS)
		{
			presenter = new MgrsPresenter(context, parent, new GridReferenceProjection());
		}

		else if (unit == PositionUnit.ECEF)
		{
			presenter = new EcefPresenter(context, parent, new XyzProjection());
		}


		return presenter;
	}

	public boolean isLatLngUnit()
	{
		PositionUnit unit = getPositionUnit();
		return unit == PositionUnit.LatLngDegrees || unit == PositionUnit.LatLngSeconds || unit == PositionUnit.LatLngMinutes;
	}

	public Projection getPositionFormatter()
	{
		// Built on the first call from the position unit, then kept like the unit itself until
		// reset.
		if (projection == null)
		{
			PositionUnit unit = getPositionUnit();
			if (unit == PositionUnit.LatLngSeconds)
			{
				projection = new SecondsProjection();
			}
			else if (unit == PositionUnit.LatLngMinutes)
			{
				projection = new MinutesProjection();
			}
			else if (unit == PositionUnit.LatLngDegrees)
			{
				projection = new DegreesProjection();
			}
			else if (unit == PositionUnit.UTM)
			{
				projection = new UtmProjection();
			}
			else if (unit == PositionUnit.MGRS)
			{
				projection = new GridReferenceProjection();
			}
			else if (unit == PositionUnit.ECEF)
			{
				projection = new XyzProjection();
			}
		}
		return projection;
	}


	public PositionUnit getPositionUnit()
	{
		if (positionUnit == null)
		{
			// Set before parsing, so an unrecognized stored string still yields seconds rather
			// than null.
			positionUnit = PositionUnit.LatLngSeconds;
			// Stored values "1" to "6" map in enum order to seconds, minutes, degrees, UTM, MGRS
			// and ECEF.
			String unitValue = prefs.getString("preference_position_unit", "1");
			if (unitValue.equals("1"))
			{
				positionUnit = PositionUnit.LatLngSeconds;
			}
			else if (unitValue.equals("2"))
			{
				positionUnit = PositionUnit.LatLngMinutes;
			}
			else if (unitValue.equals("3"))
			{
				positionUnit = PositionUnit.LatLngDegrees;
			}
			else if (unitValue.equals("4"))
			{
				positionUnit = PositionUnit.UTM;
			}
			else if (unitValue.equals("5"))
			{
				positionUnit = PositionUnit.MGRS;
			}
			else if (unitValue.equals("6"))
			{
				positionUnit = PositionUnit.ECEF;
			}
		}
		return positionUnit;
	}

	/**
	 * NOT_SET is public because getSpeedUnit can return it; callers treat it as km/h.
	 */
	public enum SpeedUnit
	{
		METRICS, IMPERIAL, NAUTICAL, NOT_SET, METRICS_METERS
	}

	public enum PositionUnit
	{
		LatLngSeconds, LatLngMinutes, LatLngDegrees, UTM, MGRS, ECEF
	}

	private enum LengthUnit
	{
		METRICS, IMPERIAL, NOT_SET
	}

	private enum BearingUnit
	{
		CARDINAL, DEGREES, MILS, NOT_SET
	}
}

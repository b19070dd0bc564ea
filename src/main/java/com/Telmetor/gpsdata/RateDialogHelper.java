/*
 * Decides whether to show the rate dialog, using two values kept in default shared preferences and
 * the app run count from ThankDialogs. Once the app is marked as rated, the dialog never shows
 * again. Otherwise it appears when the run count exceeds the last recorded session by more than
 * two, and that run count is then stored as the new session.
 */
package com.Telmetor.gpsdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;

import com.Telmetor.store.dialog.ThankDialogs;
import com.Telmetor.gpsdata.dialogs.RateDialog;

/**
 * Helper class to show the rate dialog once enough sessions have passed
 */
public class RateDialogHelper
{
	public static boolean isAlreadyRated(Context context)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("already_rated", false);
	}

	public static void setAlreadyRated(Context context)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		prefs.edit().putBoolean("already_rated", true).apply();
	}

	public static int getSessionWhenRateShown(Context context)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Defaults to 1 when the dialog has never been shown.
		return prefs.getInt("session_when_rate_shown", 1);
	}

	public static void setSessionWhenRateShown(Context context, int sessionNumber)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		prefs.edit().putInt("session_when_rate_shown", sessionNumber).apply();
	}

	public static void showRateDialog(Context context, FragmentManager fm)
	{
		if (isAlreadyRated(context))
		{
			return;
		}
		int session = ThankDialogs.getRunCount(context);
		// With the default of 1, the first showing needs run count 4 or more; if it is shown at
		// run 4, the next needs run 7.
		if (getSessionWhenRateShown(context) + 2 < session)
		{
			RateDialog.newInstance().show(fm, "rate_dialog");
			setSessionWhenRateShown(context, session);
		}
	}
}

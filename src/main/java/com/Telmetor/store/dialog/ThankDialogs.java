/*
 * Keeps a launch counter in default shared preferences and uses it to decide which thank-you
 * dialog is due. The counter reads 0 when the key is absent; the advert dialog shows only at 0,
 * the paid and free thanks dialogs only at exactly 3. The count moves only through
 * incrementRunCount, which AdvertDialog and FreeThanksDialog call from their buttons, so a dialog
 * stays due until one is tapped.
 */
package com.Telmetor.store.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;

import com.Telmetor.store.MarketType;
import com.Telmetor.store.dialog.ui.AdvertDialog;
import com.Telmetor.store.dialog.ui.FreeThanksDialog;
import com.Telmetor.store.dialog.ui.PaidThanksDialog;

/**
 * Класс, отображающий диалоги-благодарности
 */
public final class ThankDialogs {

	public static int getRunCount(Context context) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		return pref.getInt("number_of_runsx", 0);
	}

	private static void saveRunCount(Context context, int count) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor prefEditor = pref.edit();
		prefEditor.putInt("number_of_runsx", count);
		// commit writes synchronously, so the new count is stored before the caller goes on.
		prefEditor.commit();
	}

	/**
	 * Adds one to the stored value, e.g. 2 becomes 3, which makes the thanks dialogs due.
	 */
	public static void incrementRunCount(Context context) {
		saveRunCount(context, getRunCount(context) + 1);
	}

	public static boolean showWifiThanksDialog(
		FragmentActivity activity,
		MarketType market,
		String developerName,
		String packageName
	) {
		int runNumber = getRunCount(activity);

		if (runNumber == 0) {
			AdvertDialog dialog = AdvertDialog.newInstance(market, developerName, packageName);
			dialog.show(activity.getSupportFragmentManager(), "thank_wifi_dialog");
			return true;
		} else {
			return false;
		}
	}

	public static boolean showThanksDialog(
		FragmentActivity activity,
		MarketType market,
		String developerName,
		String packageName
	) {
		int runNumber = getRunCount(activity);

		// Exactly 3, not at least 3: once the count passes 3 this dialog is never offered again.
		if (runNumber == 3) {
			PaidThanksDialog dialog = PaidThanksDialog.newInstance(market, developerName, packageName);
			dialog.show(activity.getSupportFragmentManager(), "thank");
			return true;
		} else {
			return false;
		}
	}

	public static boolean showFreeThanksDialog(
		FragmentActivity activity,
		MarketType market,
		String developerName,
		String packageName,
		String buyPackageName
	) {
		int runNumber = getRunCount(activity);

		if (runNumber == 3) {
			FreeThanksDialog dialog = FreeThanksDialog.newInstance(market, developerName, packageName, buyPackageName);
			dialog.show(activity.getSupportFragmentManager(), "thank_Free");
			return true;
		} else {
			return false;
		}
	}
}

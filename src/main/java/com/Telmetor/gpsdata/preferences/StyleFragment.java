/*
 * Shows the appearance preferences. When the theme_name preference changes while
 * PreferencesActivity is the host, it asks the activity to recreate itself if the resolved theme
 * now differs.
 */
package com.Telmetor.gpsdata.preferences;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.Telmetor.gpsdata.R;

public class StyleFragment extends BasePreferenceFragment {

	public static StyleFragment newInstance() {
		return new StyleFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences_style);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		super.onSharedPreferenceChanged(sharedPreferences, key);
		if (key.equals("theme_name")) {
			Activity activity = getActivity();
			// Other hosts are left alone, since restartIfThemeChanged is declared only on
			// PreferencesActivity.
			if (activity instanceof PreferencesActivity) {
				((PreferencesActivity) activity).restartIfThemeChanged();
			}
		}
	}
}

package com.Telmetor.gpsdata.preferences;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.Telmetor.gpsdata.UnitPreferences;

/**
 * Settings page that keeps list summaries current and drops the cached units after every change,
 * so the new units apply when the app reads them again.
 */
public abstract class BasePreferenceFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PreferenceUtils.removeListDivider(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PreferenceUtils.updateSummaries(getPreferenceScreen());
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        UnitPreferences.reset();
        Preference changed = findPreference(key);
        if (changed != null) {
            PreferenceUtils.updateSummary(changed);
        }
    }
}

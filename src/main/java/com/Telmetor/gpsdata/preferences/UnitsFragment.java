/*
 * Shows the unit preferences loaded from XML; everything else is inherited from
 * BasePreferenceFragment.
 */
package com.Telmetor.gpsdata.preferences;

import android.os.Bundle;

import com.Telmetor.gpsdata.R;

public class UnitsFragment extends BasePreferenceFragment {

    public static UnitsFragment newInstance() {
        return new UnitsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_units);
    }
}

/*
 * Helpers for preference screens. Summaries are refreshed by walking a screen's top-level entries
 * and recursing into categories, so each list preference shows its selected entry. A fragment's
 * list divider can also be removed once its view exists.
 */
package com.Telmetor.gpsdata.preferences;

import android.app.Fragment;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListView;

public final class PreferenceUtils {

    public static void updateSummaries(PreferenceScreen screen) {
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            Preference preference = screen.getPreference(i);
            updateSummary(preference);
        }
    }

    /**
     * Recurses through nested categories to any depth; each non-category goes to
     * updateListSummary, which ignores everything but ListPreference.
     */
    public static void updateSummary(Preference preference) {
        if (preference instanceof PreferenceCategory) {
            PreferenceCategory category = (PreferenceCategory)preference;
            for (int i = 0; i < category.getPreferenceCount(); i++) {
                Preference subPreference = category.getPreference(i);
                updateSummary(subPreference);
            }
        } else {
            updateListSummary(preference);
        }
    }

    public static void updateListSummary(Preference preference) {
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            // getEntry gives the readable label of the current value, not the stored value; it is
            // null when no entry matches, which clears the summary.
            preference.setSummary(listPreference.getEntry());
        }
    }

    public static void removeListDivider(Fragment fragment) {
        View factoryView = fragment.getView();
        // getView is null before onCreateView and after the view is destroyed, so this has an
        // effect only while the view exists.
        if (factoryView != null) {
            View contentView = factoryView.findViewById(android.R.id.list);
            if (contentView instanceof ListView) {
                ListView list = (ListView) contentView;
                list.setDivider(null);
            }
        }
    }
}

/*
 * Top-level settings list driving a master/detail flow: each entry's click listener replaces the
 * content frame with a detail fragment and retitles it. The twoPane flag, read from the activity
 * layout, decides whether details go on the back stack and whether titles go to a pane header or
 * to the action bar. Store links come from AppLinkPreferences, and the pro category is either
 * wired to the store or removed, depending on the license.
 */
package com.Telmetor.gpsdata.preferences;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.TextView;

import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.app.App;
import com.Telmetor.gpsdata.preferences.tabs.TabOrderFragment;
import com.Telmetor.license.LicenseConfig;
import com.Telmetor.base.AppLinkPreferences;
import com.Telmetor.store.PriceType;
import com.Telmetor.store.StoreNavigator;
import com.Telmetor.ui.ResourceStyles;
import com.Telmetor.ui.ToastUtils;

public class SettingsFragment extends PreferenceFragment {

    // true when the layout shows the settings list and its content side by side
    private boolean twoPane;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must be inflated first, because setupPreferences looks each one up by key.
        addPreferencesFromResource(R.xml.preferences);

        setupPreferences();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A left_content container in the activity layout means the list and detail panes are
        // shown together.
        twoPane = getActivity().findViewById(R.id.left_content) != null;

        PreferenceUtils.removeListDivider(this);

        // In single pane this fragment itself sits in content_frame, so the check is true and no
        // detail opens; in two panes the frame starts empty and the appearance screen fills it.
        if (!hasContentFragment()) {
            showAppearance();
        }
    }

    private boolean hasContentFragment() {
        return getFragmentManager().findFragmentById(R.id.content_frame) != null;
    }

    private void setupPreferences() {
        AppLinkPreferences appLinks = new AppLinkPreferences(getActivity(), App.packageName, App.developerName, App.store);
        appLinks.attachPreferences("support", this);

        // Icon ids are resolved from theme attributes so they follow the active theme; the rate
        // and other-apps preferences may be absent, hence the null checks below.
        int colorSearchIconId = ResourceStyles.getStyledResourceId(getActivity(), R.attr.ic_search);
        int colorRateIconId = ResourceStyles.getStyledResourceId(getActivity(), R.attr.ic_rate);

        Preference rateApp = appLinks.getRateAppPreference();
        if (rateApp != null) {
            rateApp.setIcon(colorRateIconId);
        }
        Preference otherApps = appLinks.getOtherAppsPreference();
        if (otherApps != null) {
            otherApps.setIcon(colorSearchIconId);
        }

        Preference proCategory = findPreference("pref_pro_category");
        Preference proPref = findPreference("perf_pro");
        // Free builds keep the pro entry and open the plus package's store page on click; any
        // other license removes the whole pro category.
        if (LicenseConfig.license == PriceType.FREE) {
            proPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    try {
                        StoreNavigator.openProduct(getActivity(), App.plusPackageName, App.store);
                    } catch (ActivityNotFoundException e) {
                        // Reached when no store app can handle the request; a toast is shown
                        // instead of crashing.
                        ToastUtils.makeToast(getActivity(), R.string.market_app_not_found);
                    }
                    return true;
                }
            });
        } else {
            if (proCategory != null) {
                getPreferenceScreen().removePreference(proCategory);
            }
        }

        findPreference(getString(R.string.preference_set_style))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        showAppearance();
                        // False reports the click as unhandled, leaving the preference's default
                        // click behavior in place after the detail is shown.
                        return false;
                    }
                });

        findPreference(getString(R.string.preference_set_units))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        UnitsFragment settings = UnitsFragment.newInstance();
                        showFragmentWithTitleRes(settings, R.string.units);
                        return false;
                    }
                });
		  
		  findPreference(getString(R.string.preference_set_order))
				  .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
					  @Override
					  public boolean onPreferenceClick(Preference preference) {
						  TabOrderFragment settings = TabOrderFragment.newInstance();
						  showFragmentWithTitleRes(settings, R.string.tabs_order);
						  return false;
					  }
				  });

        findPreference(getString(R.string.preference_set_notification))
        	.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    NotificationFragment notification = NotificationFragment.newInstance();
                    showFragmentWithTitleRes(notification, R.string.application_notification);
                    return false;
        }
    });
	 
    }

    private void showAppearance() {
        showFragmentWithTitleRes(StyleFragment.newInstance(), R.string.application_appearance);
    }

    @Override
    public void onResume() {
        super.onResume();

        // In one pane the action bar reverts to the Settings title whenever this list resumes,
        // such as after Back pops a detail; in two panes the header keeps the detail's title.
        if (!twoPane) {
            setTitle(getString(R.string.settings));
        }
    }

    private void setTitle(String title) {
        if (twoPane) {
            TextView titleView = (TextView) getActivity().findViewById(R.id.preference_fragment_title);
            titleView.setText(title);
        } else {
            ActionBarHelper.setActionBarTitle(this, title);
        }
    }

    private void showFragmentWithTitleRes(Fragment fragment, int titleRes) {
        showFragment(fragment, getString(titleRes));
    }

    /**
     * replace keeps a single detail fragment in content_frame. In one pane the back-stack entry
     * lets Back return to the list; in two panes the list stays visible, so details swap without
     * history.
     */
    private void showFragment(Fragment fragment, String title) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (!twoPane) {
            transaction.addToBackStack(null);
        }
        transaction.commit();

        // commit only schedules the transaction, so the title changes before the new fragment is
        // attached.
        setTitle(title);
    }
}

/*
 * Opens settings from the main menu before each test and checks that changes reach the main
 * screen: theme, units, tab order, the notification service and store links. The settings activity
 * is built from the intent the menu started for a result. Its pages are opened by calling each
 * entry's click listener. backToMain destroys settings and pauses and resumes the main activity,
 * then reads it again from the controller.
 */
package com.Telmetor.gpsdata;

import static com.Telmetor.gpsdata.GpsScenario.fix;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.Telmetor.gpsdata.activities.MainActivity;
import com.Telmetor.gpsdata.app.App;
import com.Telmetor.gpsdata.preferences.PreferencesActivity;
import com.Telmetor.notification.GpsNotificationService;
import com.Telmetor.store.MarketType;
import com.Telmetor.store.StoreNavigator;
import com.Telmetor.ui.ResourceStyles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GpsStatusShadowLocationManager.class)
public class SettingsTest {
    private final GpsScenario scenario = new GpsScenario().grantLocation();
    private MainActivity main;
    private ActivityController<PreferencesActivity> settings;

    @Before
    public void openSettingsFromTheMenu() {
        main = scenario.start();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        // The menu starts settings for a result, so the intent is taken from that list and
        // replayed into a built PreferencesActivity.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        settings = Robolectric.buildActivity(PreferencesActivity.class, intent).setup();
        GpsScenario.idle();
    }

    private PreferenceFragment page() {
        // Pending commits are run first so that findFragmentById sees the page that was just
        // opened; these are framework fragments, not support ones.
        settings.get().getFragmentManager().executePendingTransactions();
        return (PreferenceFragment) settings.get().getFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The settings list (single pane: no page opens beside it). */
    private PreferenceFragment root() {
        // In a single pane, opening a page replaces the root in content_frame, so root() gives the
        // list only before any open().
        return page();
    }

    private android.app.Fragment open(int keyRes) {
        PreferenceFragment root = root();
        Preference entry = root.findPreference(settings.get().getString(keyRes));
        // Calling the listener directly skips view lookup and layout in the preference list.
        entry.getOnPreferenceClickListener().onPreferenceClick(entry);
        settings.get().getFragmentManager().executePendingTransactions();
        return settings.get().getFragmentManager().findFragmentById(R.id.content_frame);
    }

    private void backToMain() {
        // Settings is torn down fully before the main activity resumes, as when returning from it.
        settings.pause().stop().destroy();
        scenario.controller.pause().resume();
        GpsScenario.idle();
        // The activity is read again because it can be a new instance, as the theme test asserts.
        main = scenario.controller.get();
    }

    @Test
    public void themeChangeRecreatesWithTheNewTheme() {
        PreferenceFragment style = (PreferenceFragment) open(R.string.preference_set_style);
        assertEquals("Appearance", settings.get().getSupportActionBar().getTitle().toString());
        ((ListPreference) style.findPreference("theme_name")).setValue("2");
        // Setting theme "2" changes the settings screen's mainColor to 0xFFE64A19 at once.
        GpsScenario.idle();
        assertEquals(0xFFE64A19, ResourceStyles.getStyledColor(settings.get(), R.attr.mainColor));

        MainActivity before = main;
        backToMain();
        // A different instance with the same colour shows that the theme change recreated the main
        // activity.
        assertNotSame(before, main);
        assertEquals(0xFFE64A19, ResourceStyles.getStyledColor(main, R.attr.mainColor));
    }

    @Test
    public void unitChangeShowsPositionAndSpeedInTheNewUnits() {
        PreferenceFragment units = (PreferenceFragment) open(R.string.preference_set_units);
        ((ListPreference) units.findPreference("preference_position_unit")).setValue("3");
        ((ListPreference) units.findPreference("preference_speed_unit")).setValue("2");
        // The summary follows the chosen entry, so "3" reads "Degrees".
        assertEquals("Degrees", units.findPreference("preference_position_unit").getSummary().toString());
        backToMain();
        scenario.send(fix(52.5, 13.25, 100, 10));
        assertEquals("52.5°", ((TextView) main.findViewById(R.id.position_row_one_value)).getText().toString());
        // Unit "2" shows the speed with two decimals here, 10 m/s ≈ 22.37 mph, while the gauge
        // rounds it to 22.
        assertEquals("22.37mph", ((TextView) main.findViewById(R.id.speed_value)).getText().toString());
    }

    @Test
    public void newTabOrderShowsOnTheMainScreenAndResetRestoresIt() {
        android.app.Fragment order = open(R.string.preference_set_order);
        RecyclerView list = (RecyclerView) order.getView().findViewById(R.id.recycler);
        list.measure(0, 0);
        // Measuring and laying out the list gives it view holders; without that,
        // findViewHolderForAdapterPosition finds no row to click.
        list.layout(0, 0, 1000, 2000);
        // Moving the first tab down swaps the first two, so Sky, Signal becomes Signal, Sky.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moveDown).performClick();
        backToMain();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        assertEquals("Signal", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("Sky", pager.getAdapter().getPageTitle(1).toString());

        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        // A second visit needs a fresh settings activity built from the main activity's new
        // intent.
        settings = Robolectric.buildActivity(PreferencesActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup();
        order = open(R.string.preference_set_order);
        order.onOptionsItemSelected(new RoboMenuItem(R.id.reset_order));
        backToMain();
        pager = (ViewPager) main.findViewById(R.id.pager);
        // The reset_order item puts Sky first again.
        assertEquals("Sky", pager.getAdapter().getPageTitle(0).toString());
    }

    @Test
    public void notificationOffStopsTheService() {
        PreferenceFragment notification = (PreferenceFragment) open(R.string.preference_set_notification);
        Preference enabled = notification.findPreference(settings.get().getString(R.string.preference_notification_enabled));
        // Passing "2" as the new value turns notifications off, and the next line expects
        // GpsNotificationService to be stopped.
        enabled.getOnPreferenceChangeListener().onPreferenceChange(enabled, "2");
        Intent stopped = shadowOf(settings.get().getApplication()).getNextStoppedService();
        assertEquals(GpsNotificationService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void supportLinksOpenTheStoreOrToastWithoutOne() {
        PreferenceFragment root = root();
        Preference rate = root.findPreference("pref_rate_app");
        rate.getOnPreferenceClickListener().onPreferenceClick(rate);
        assertEquals("market://details?id=com.Telmetor.gpsdata", shadowOf(settings.get()).getNextStartedActivity().getDataString());

        Preference pro = root.findPreference("perf_pro");
        pro.getOnPreferenceClickListener().onPreferenceClick(pro);
        assertEquals("market://details?id=com.Telmetor.gpsdataplus", shadowOf(settings.get()).getNextStartedActivity().getDataString());

        // openSeller builds a seller link for the given MarketType from the developer name, here
        // with that store's own URI scheme.
        StoreNavigator.openSeller(settings.get(), App.developerName, MarketType.SamsungApps);
        assertEquals("samsungapps://SellerDetail/" + App.developerName, shadowOf(settings.get()).getNextStartedActivity().getDataString());

        // With checkActivities(true), starting an activity that nothing resolves throws, so the
        // rate entry falls back to the "Store app not found" toast.
        shadowOf(settings.get().getApplication()).checkActivities(true);
        rate.getOnPreferenceClickListener().onPreferenceClick(rate);
        assertEquals("Store app not found", ShadowToast.getTextOfLatestToast());
    }
}

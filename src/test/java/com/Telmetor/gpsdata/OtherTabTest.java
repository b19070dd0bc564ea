/*
 * Exercises the options and position pages of the main screen: the speed gauge and its unit,
 * address lookup through GeocoderShadow, the map screen opened from popup menus, the dash shown
 * for a missing altitude, and the A-GPS provider commands. Activities that the app starts are
 * built by hand from the started intent. Popup choices are made by reading the fragment's private
 * listener field by reflection and handing it an item from the inflated menu, so no popup window
 * is shown.
 */
package com.Telmetor.gpsdata;

import static com.Telmetor.gpsdata.GpsScenario.fix;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.widget.EditText;
import android.widget.TextView;

import com.Telmetor.gpsdata.activities.GeocodeAddressActivity;
import com.Telmetor.gpsdata.activities.MainActivity;
import com.Telmetor.gpsdata.activities.MapsActivity;
import com.Telmetor.gpsdata.position.GaugeFragment;
import com.Telmetor.gpsdata.position.MainTabsFragment;
import com.Telmetor.gpsdata.position.PositionFragment;
import com.Telmetor.gpsdata.ui.options.OtherOptionsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Both shadows are needed here: the location manager one records provider commands, and the
 * geocoder one supplies the addresses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GpsStatusShadowLocationManager.class, GeocoderShadow.class})
public class OtherTabTest {
    private final GpsScenario scenario = new GpsScenario().grantLocation();
    private MainActivity activity;

    @Before
    public void start() {
        // The list is emptied before the activity starts, because it is static and addresses left
        // over from an earlier test would answer this one's lookups.
        GeocoderShadow.addresses.clear();
        activity = scenario.start();
    }

    private void chooseOption(int position) {
        // Positions used by the tests are 0 for the speedometer, 1 for geocoding and 2 for A-GPS.
        RecyclerView options = (RecyclerView) scenario.page(OtherOptionsFragment.class).getView().findViewById(R.id.recycler);
        options.findViewHolderForAdapterPosition(position).itemView.performClick();
        GpsScenario.idle();
    }

    private static void popup(Object fragment, String field, int menu, int item, Activity activity) {
        // The field is found by name at runtime, so renaming the listener field in the fragment
        // breaks these tests only when they run.
        PopupMenu.OnMenuItemClickListener listener = ReflectionHelpers.getField(fragment, field);
        MenuBuilder items = new MenuBuilder(activity);
        // A menu inflated from the same resource yields a MenuItem with the id the listener
        // checks.
        new MenuInflater(activity).inflate(menu, items);
        listener.onMenuItemClick(items.findItem(item));
        GpsScenario.idle();
    }

    private static String mapText(Intent intent) {
        // The map activity is built from the captured intent and its R.id.map text is read, which
        // here shows "Position: lat, lon\n".
        MapsActivity map = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        return ((TextView) map.findViewById(R.id.map)).getText().toString();
    }

    @Test
    public void speedometerShowsSpeedInTheChosenUnitAndCloses() {
        // Unit "1" gives km/h: the fix's speed of 10 m/s × 3.6 = 36 km/h.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("preference_speed_unit", "1").commit();
        chooseOption(0);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainFragHolder) instanceof GaugeFragment);
        scenario.send(fix(52.5, 13.25, 100, 10));
        assertEquals("36 km/h", activity.findViewById(R.id.gauge_view).getContentDescription().toString());

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("preference_speed_unit", "2").commit();
        // The unit cache is reset and the activity paused and resumed before the next fix, so that
        // the gauge reads the new unit.
        UnitPreferences.reset();
        scenario.controller.pause().resume();
        scenario.send(fix(52.5, 13.25, 100, 10));
        // Unit "2" is mph: 10 m/s × 2.23694 ≈ 22.4, shown rounded as 22.
        assertEquals("22 mph", activity.findViewById(R.id.gauge_view).getContentDescription().toString());

        // a new view of the same gauge gets the unit again
        Fragment gauge = activity.getSupportFragmentManager().findFragmentById(R.id.mainFragHolder);
        // Detaching and attaching again rebuilds the gauge's view but keeps the fragment, which
        // checks that the new view picks up mph.
        activity.getSupportFragmentManager().beginTransaction().detach(gauge).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(gauge).commitNow();
        scenario.send(fix(52.5, 13.25, 100, 10));
        assertEquals("22 mph", activity.findViewById(R.id.gauge_view).getContentDescription().toString());

        activity.findViewById(R.id.close).performClick();
        GpsScenario.idle();
        // The close button swaps the tabs fragment back into mainFragHolder.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainFragHolder) instanceof MainTabsFragment);
    }

    @Test
    public void geocodingShowsThePositionAndOpensItOnTheMap() {
        // One address answers whatever the activity asks for.
        GeocoderShadow.addresses.add(GeocoderShadow.address(52.52, 13.405, "Berlin", "Germany"));
        chooseOption(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Option 1 only starts GeocodeAddressActivity, so the test builds that activity from the
        // captured intent.
        GeocodeAddressActivity geocode = Robolectric.buildActivity(GeocodeAddressActivity.class, started).setup().get();
        ((EditText) geocode.findViewById(R.id.country_value)).setText("Germany");
        ((EditText) geocode.findViewById(R.id.city_value)).setText("Berlin");
        ((EditText) geocode.findViewById(R.id.address_value)).setText("Unter den Linden 1");
        geocode.findViewById(R.id.convert).performClick();
        TextView latitude = (TextView) geocode.findViewById(R.id.position_row_one_value);
        // The answer arrives asynchronously, so the test waits until the latitude field has text.
        GpsScenario.waitFor(() -> latitude.getText().length() > 0);
        // 0.52 × 60 = 31.2 minutes, which is 31 minutes and 0.2 × 60 = 12 seconds.
        assertEquals("52° 31' 12''", latitude.getText().toString());
        // The query joins country, city and address with ", ".
        assertEquals("Germany, Berlin, Unter den Linden 1", GeocoderShadow.lastQuery);

        Fragment fragment = geocode.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        popup(fragment, "popupListener", R.menu.menu_popup_geocode, R.id.geo_show_on_map, geocode);
        assertEquals("Position: 52.52, 13.405\n", mapText(shadowOf(geocode).getNextStartedActivity()));
    }

    @Test
    public void geocodingWithoutAnAnswerToastsWhyWithoutReachingTheWebService() {
        // a stored quota block makes the web fallback fail before any request
        activity.getSharedPreferences("android.location.Geocoder.GEOCODER", 0).edit()
                .putLong("android.location.Geocoder.KEY_ALLOW", Long.MAX_VALUE).commit();
        chooseOption(1);
        GeocodeAddressActivity geocode = Robolectric.buildActivity(GeocodeAddressActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) geocode.findViewById(R.id.city_value)).setText("Nowhere");
        geocode.findViewById(R.id.convert).performClick();
        // A re-enabled convert button marks the end of the lookup; the cleared address list gives
        // no answer, so the only message left is the limit toast.
        GpsScenario.waitFor(() -> geocode.findViewById(R.id.convert).isEnabled());
        assertEquals("Limit exceeded", ShadowToast.getTextOfLatestToast());
        // With no result, the use-address control stays hidden.
        assertEquals(android.view.View.GONE, geocode.findViewById(R.id.useAddress).getVisibility());
    }

    @Test
    public void informationTabShowsNoAltitudeBeforeTheFirstFix() {
        ((PositionFragment) scenario.page(PositionFragment.class)).onCoordinates(53f, 47f);
        // Coordinates are given directly with no fix, so the altitude row shows "-".
        assertEquals("-", ((TextView) activity.findViewById(R.id.position_row_four_value)).getText().toString());
    }

    @Test
    public void positionPopupOpensTheMapAndListsResolvedAddresses() {
        scenario.send(fix(48.8584, 2.2945, 100, 0));
        Fragment position = scenario.page(PositionFragment.class);
        popup(position, "menuClickListener", R.menu.menu_popup_position, R.id.geo_show_on_map, activity);
        // "Show on map" takes the position of the last fix sent.
        assertEquals("Position: 48.8584, 2.2945\n", mapText(shadowOf(activity).getNextStartedActivity()));

        GeocoderShadow.addresses.add(GeocoderShadow.address(48.8584, 2.2945, "Paris", "France"));
        GeocoderShadow.addresses.add(GeocoderShadow.address(48.86, 2.29, "Passy", "France"));
        // With no feature name, the second entry loses its third part: "2. France, Passy" against
        // "1. France, Paris, Paris centre".
        GeocoderShadow.addresses.get(1).setFeatureName(null);
        popup(position, "menuClickListener", R.menu.menu_popup_position, R.id.geo_resolve_address, activity);
        // The address list dialog is added later in the position fragment's child fragment
        // manager, so the test waits for the tag.
        GpsScenario.waitFor(() -> position.getChildFragmentManager().findFragmentByTag("Te") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) position.getChildFragmentManager().findFragmentByTag("Te")).getDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        assertEquals("1. France, Paris, Paris centre", dialog.getListView().getAdapter().getItem(0).toString());
        assertEquals("2. France, Passy", dialog.getListView().getAdapter().getItem(1).toString());
    }

    @Test
    public void agpsDialogSendsTheProviderCommands() {
        chooseOption(2);
        DialogFragment agps = (DialogFragment) scenario.page(OtherOptionsFragment.class).getChildFragmentManager().findFragmentByTag("tag");
        assertNotNull(agps);
        // Download sends xtra injection and then time injection, and delete sends
        // delete_aiding_data; the list keeps that order.
        agps.getDialog().findViewById(R.id.download_xtra).performClick();
        agps.getDialog().findViewById(R.id.delete_xtra).performClick();
        // Shadow.extract gives the shadow attached to this location manager, whose extraCommands
        // list records each command sent.
        GpsStatusShadowLocationManager shadow = org.robolectric.shadow.api.Shadow.extract(scenario.locationManager);
        assertEquals(java.util.Arrays.asList("gps:force_xtra_injection", "gps:force_time_injection",
                "gps:delete_aiding_data"), shadow.extraCommands);
    }
}

/*
 * Drives the rating prompt and the exit dialogs of the main screen through the stored run count.
 * Each case writes the count under "number_of_runsx" and then starts the activity. It looks up
 * dialogs by their fragment tag and checks the store links they start, the last analytics hit,
 * toasts, and the stored rated flag and run count.
 */
package com.Telmetor.gpsdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.RatingBar;

import com.Telmetor.gpsdata.activities.MainActivity;
import com.Telmetor.gpsdata.app.App;
import com.Telmetor.store.dialog.ThankDialogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GpsStatusShadowLocationManager.class)
public class DialogsTest {
    private final GpsScenario scenario = new GpsScenario().grantLocation();
    private MainActivity activity;

    private MainActivity startAtRun(int run) {
        // The count has to be stored before start(), because the outcome at runs 3 and 4 shows
        // that the activity reads it while starting.
        PreferenceManager.getDefaultSharedPreferences(scenario.app).edit().putInt("number_of_runsx", run).commit();
        activity = scenario.start();
        return activity;
    }

    private AlertDialog dialog(String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A missing fragment gives null, and the tests use that to assert that a dialog was not
        // shown.
        return fragment == null ? null : (AlertDialog) fragment.getDialog();
    }

    private void click(AlertDialog dialog, int button) {
        // The idle step after the click lets the click's effects, such as started activities or
        // finishing, take hold before the asserts.
        dialog.getButton(button).performClick();
        GpsScenario.idle();
    }

    private String nextStore() {
        // Each call takes the next intent from the shadow's started list, so calls made one after
        // another check the links in click order.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void rateDialogWaitsForTheFourthRunAndHighRatingsOpenTheStore() {
        // Run 3 shows no prompt, and run 4 is the first run that shows it.
        startAtRun(3);
        assertNull(dialog("rate_dialog"));

        startAtRun(4);
        AlertDialog rate = dialog("rate_dialog");
        ((RatingBar) rate.findViewById(R.id.rate_bar)).setRating(5);
        GpsScenario.idle();
        // A rating of 5 opens this app's store page, marks it as rated, and logs a tracker hit
        // with action "rating" and value "5" as the last hit.
        assertEquals("market://details?id=com.Telmetor.gpsdata", nextStore());
        assertTrue(RateDialogHelper.isAlreadyRated(activity));
        Map<String, String> hit = App.getTrackerFor(activity).hits.get(App.getTrackerFor(activity).hits.size() - 1);
        assertEquals("rating", hit.get("&ea"));
        assertEquals("5", hit.get("&ev"));

        // Because the app is now marked as rated, even a later run such as 10 shows no prompt.
        startAtRun(10);
        assertNull(dialog("rate_dialog"));
    }

    @Test
    public void lowRatingThanksAndNotNowAsksAgainLater() {
        startAtRun(4);
        ((RatingBar) dialog("rate_dialog").findViewById(R.id.rate_bar)).setRating(2);
        GpsScenario.idle();
        // A rating of 2 gives a thank-you toast instead of the store page.
        assertEquals("Thank you for your opinion", ShadowToast.getTextOfLatestToast());

        // Clearing the flag that the rating of 2 set lets run 7 show the prompt again.
        PreferenceManager.getDefaultSharedPreferences(scenario.app).edit().putBoolean("already_rated", false).commit();
        startAtRun(7);
        // The positive button leaves the app unrated and records 7 as the run at which the prompt
        // was shown.
        click(dialog("rate_dialog"), DialogInterface.BUTTON_POSITIVE);
        assertFalse(RateDialogHelper.isAlreadyRated(activity));
        assertEquals(7, RateDialogHelper.getSessionWhenRateShown(activity));
    }

    @Test
    public void dontShowAgainStopsThePrompt() {
        startAtRun(4);
        // The neutral button sets the rated flag, so the prompt stops.
        click(dialog("rate_dialog"), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(RateDialogHelper.isAlreadyRated(activity));
    }

    @Test
    public void firstExitShowsTheAdvertWhoseDownloadOpensTheAdvertisedApp() {
        // Run 0: the first back press shows the advert dialog. Its positive button opens the
        // advertised app's page, finishes the activity and raises the count to 1.
        startAtRun(0);
        activity.onBackPressed();
        GpsScenario.idle();
        click(dialog("thank_wifi_dialog"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.example.wifidata", nextStore());
        assertTrue(activity.isFinishing());
        assertEquals(1, ThankDialogs.getRunCount(activity));
    }

    @Test
    public void thirdRunExitShowsFreeThanksWithStoreLinks() {
        // Run 3: exiting shows the "thank_Free" dialog. Its three views open the seller search,
        // the paid app and this app's page, and the negative button finishes the activity with the
        // count at 4.
        startAtRun(3);
        activity.onBackPressed();
        GpsScenario.idle();
        AlertDialog thanks = dialog("thank_Free");
        assertNotNull(thanks);
        thanks.findViewById(R.id.dialog_show_other).performClick();
        assertEquals("market://search?q=pub:Example+Developer", nextStore());
        thanks.findViewById(R.id.dialog_buy).performClick();
        assertEquals("market://details?id=com.Telmetor.gpsdataplus", nextStore());
        thanks.findViewById(R.id.dialog_rate_this_app).performClick();
        assertEquals("market://details?id=com.Telmetor.gpsdata", nextStore());
        click(thanks, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertEquals(4, ThankDialogs.getRunCount(activity));
    }

    @Test
    public void otherExitsCountTheRunAndFinish() {
        // Run 1 shows neither dialog on exit, but it still raises the count, here to 2, and
        // finishes the activity.
        startAtRun(1);
        activity.onBackPressed();
        GpsScenario.idle();
        assertNull(dialog("thank_wifi_dialog"));
        assertNull(dialog("thank_Free"));
        assertTrue(activity.isFinishing());
        assertEquals(2, ThankDialogs.getRunCount(activity));
    }
}

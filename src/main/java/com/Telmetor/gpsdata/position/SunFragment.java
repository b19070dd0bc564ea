/*
 * Shows a sun map and a stats panel holding the UTC and local time of the latest fix and today's
 * sunrise and sunset, with a switch that cross-fades between the map and the panel. onLocation
 * fills the values, moves the map position and colours the text as active. onGpsStarted greys the
 * text while the fragment is visible. onSaveInstanceState stores the displayed texts and, once a
 * location has been seen, the coordinates; onActivityCreated puts them back into the views and the
 * map. onDestroy asks the map to release its bitmaps.
 */
package com.Telmetor.gpsdata.position;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.location.GpsSatellite;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.Telmetor.gps.views.SunMapView;
import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.listeners.GpsListener;
import com.Telmetor.ui.ImageTinter;
import com.Telmetor.ui.ResourceStyles;
import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Fragment responsible for the map display showing sun position and other relative stats.
 */
public final class SunFragment extends Fragment implements GpsListener {

    /**
     * Bundle keys shared by onSaveInstanceState and the restore in onActivityCreated.
     */
    private static String sunriseKey = "SUNRISE_KEY";
    private static String sunsetKey = "SUNSET_KEY";
    private static String utcTimeKey = "UTCTIME_KEY";
    private static String localTimeKey = "LOCALTIME_KEY";
    private static String longitudeKey = "LONGITUDE_KEY";
    private static String latitudeKey = "LATITUDE_KEY";
    private static String locationAvailableKey = "LOCATION_AVAILABLE";

    private SunMapView sunMapView;
    private TextView utcTimeView;
    private TextView localTimeView;
    private TextView sunriseView;
    private TextView sunsetView;

    private SwitchCompat switchView;
    private ViewGroup scrollView;

    int mainColor;
    int valuesColor;

    /**
     * The -1 values mean nothing; the coordinates are used only once locationAvailable is true and
     * are saved only then.
     */
    double latitude = -1;
    double longitude = -1;
    boolean locationAvailable = false;

    /**
     * Duration of the view swap animation in milliseconds
     */
    private int animationDuration = 300;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_map, container, false);

        sunMapView = (SunMapView) view.findViewById(R.id.sunmap_view);

        utcTimeView = (TextView) view.findViewById(R.id.time_utc_value);
        localTimeView = (TextView) view.findViewById(R.id.time_local_value);
        sunriseView = (TextView) view.findViewById(R.id.sunrise_value);
        sunsetView = (TextView) view.findViewById(R.id.sunset_value);

        switchView = (SwitchCompat) view.findViewById(R.id.switchId);
        scrollView = (ViewGroup) view.findViewById(R.id.scrollId);

        ImageView ivSunset = (ImageView) view.findViewById(R.id.icon_sunset);
        ImageView ivSunrise = (ImageView) view.findViewById(R.id.icon_sunrise);
        ImageView ivDate = (ImageView) view.findViewById(R.id.icon_calendar);

        // mainColor tints the icons; valuesColor is the text colour used once values are live.
        mainColor = ResourceStyles.getStyledColor(getActivity(), R.attr.mainColor);
        valuesColor = ResourceStyles.getStyledColor(getActivity(), R.attr.valuesColor);

        ImageTinter.tint(mainColor, ivSunset, ivSunrise, ivDate);

        return view;
    }


    @Override
    public void onDestroy() {
        if (sunMapView != null) {
            sunMapView.recycleBitmaps();
        }
        super.onDestroy();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //map setup
        if (switchView != null) {

            // Sets shownView and hiddenView before animateViewSwap, which reads both fields.
            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        shownView = scrollView;
                        hiddenView = sunMapView;
                        animateViewSwap();
                        // The switch text names the view the next toggle will show.
                        switchView.setText(R.string.switch_to_map);

                    } else {
                        switchView.setText(R.string.switch_to_stats);
                        shownView = sunMapView;
                        hiddenView = scrollView;
                        animateViewSwap();

                    }
                }
            });

            // Sets the starting state without animation by making the other view INVISIBLE; later
            // swaps make the hidden view GONE.
            if (switchView.isChecked()) {
                switchView.setText(R.string.switch_to_map);
                sunMapView.setVisibility(View.INVISIBLE);
            } else {
                switchView.setText(R.string.switch_to_stats);
                scrollView.setVisibility(View.INVISIBLE);
            }
        }

        //restore saved parameters if necessary
        if (savedInstanceState != null) {
            String sunrise = savedInstanceState.getString(sunriseKey);
            String sunset = savedInstanceState.getString(sunsetKey);
            String utcTime = savedInstanceState.getString(utcTimeKey);
            String localTime = savedInstanceState.getString(localTimeKey);
            sunriseView.setText(sunrise);
            sunsetView.setText(sunset);
            utcTimeView.setText(utcTime);
            localTimeView.setText(localTime);

            //restore the position of the sun
            if (savedInstanceState.getBoolean(locationAvailableKey, false)) {
                locationAvailable = true;
                longitude = savedInstanceState.getDouble(longitudeKey);
                latitude = savedInstanceState.getDouble(latitudeKey);
                sunMapView.setPosition(latitude, longitude);
            }
        }


        // Values start grey, restored ones included, until the next onLocation colours them.
        showInactiveColor();
    }

    /**
     * Set by the switch listener just before each swap.
     */
    private View shownView, hiddenView;


    /**
     * Show smooth animation of swapping the shown view.
     *
     */
    private void animateViewSwap() {
        // Alpha is set to 0 before the view becomes visible, so it fades in rather than appearing
        // at full opacity.
        shownView.setAlpha(0f);
        shownView.setVisibility(View.VISIBLE);
        shownView.animate()
                .alpha(1f)
                .setDuration(animationDuration)
                .setListener(null);

        hiddenView.animate()
                .alpha(0f)
                .setDuration(animationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // After the fade-out the view is made GONE so it no longer takes space in
                        // the layout.
                        hiddenView.setVisibility(View.GONE);
                    }
                });
    }


    @Override
    public void onLocation(Location location) {

        // isAdded skips locations that arrive while the fragment is not attached to an activity.
        if (isAdded() && location != null) {
            locationAvailable = true;
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            sunMapView.setPosition(latitude, longitude);

            // The current device time in the default zone, so sunrise and sunset are for today's
            // date, not the date of the fix.
            Calendar calendar = Calendar.getInstance();

            Date gpsDate = new Date(location.getTime());
            // The same two formatters give both strings, first with UTC and then with the device
            // time zone; the time uses 24-hour HH:mm:ss.
            DateFormat gpsDateOnlyFormat = DateFormat.getDateInstance(DateFormat.SHORT);
            SimpleDateFormat gpsTimeOnlyFormat = new SimpleDateFormat(
                    "HH:mm:ss", Locale.getDefault());
            gpsDateOnlyFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            gpsTimeOnlyFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Date and time are joined by two spaces, as in the locale's short date followed by
            // 14:05:09.
            String utcTime =
                    gpsDateOnlyFormat.format(gpsDate) + "  "
                    + gpsTimeOnlyFormat.format(gpsDate);

            gpsDateOnlyFormat.setTimeZone(TimeZone.getDefault());
            gpsTimeOnlyFormat.setTimeZone(TimeZone.getDefault());
            String localTime =
                    gpsDateOnlyFormat.format(gpsDate) + "  "
                    + gpsTimeOnlyFormat.format(gpsDate);
// Calculate sunset and sunrise
            SunriseSunsetCalculator calculator = new SunriseSunsetCalculator(new com.luckycatlabs.sunrisesunset.dto.Location(location.getLatitude(), location.getLongitude()),
                                                                             TimeZone
                                                                                     .getDefault().getID());
            // The calculator gives official sunrise and sunset as strings in the device's time
            // zone.
            String sunset = calculator.getOfficialSunsetForDate(calendar);
            String sunrise = calculator.getOfficialSunriseForDate(calendar);

            // Update views
            sunriseView.setText(sunrise);
            sunsetView.setText(sunset);
            utcTimeView.setText(utcTime);
            localTimeView.setText(localTime);
            // Switches the text from grey to the theme colour once real values are shown.
            showActiveColor();
        }
    }


    @Override
    public void onSatellites(List<GpsSatellite> satellites) {
        //do nothing
    }


    @Override
    public void onGpsStarted() {
        // Greys the values only while visible, marking them as stale until the next location.
        if (isVisible()) {
            showInactiveColor();
        }
    }

    /**
     * Display all values in grey color.
     *
     */
    public void showInactiveColor() {
        setTextColors(Color.GRAY);
    }

    /**
     * Display all values in color from defined UI theme.
     *
     */
    public void showActiveColor() {
        setTextColors(valuesColor);
    }

    /**
     * Iterate through all the set of text views and set given color for each of them
     *
     * @param color color to apply
     */
    public void setTextColors(int color) {
        // Applies the colour to exactly the four value views; the icons keep their tint.
        utcTimeView.setTextColor(color);
        localTimeView.setTextColor(color);
        sunriseView.setTextColor(color);
        sunsetView.setTextColor(color);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // sunriseView is null when no view was created, and then nothing is saved.
        if (sunriseView != null) {

            //save calculated sunset and sunrise times to restore them when returning to the map
            outState.putString(sunriseKey, sunriseView.getText().toString());
            outState.putString(sunsetKey, sunsetView.getText().toString());
            outState.putString(utcTimeKey, utcTimeView.getText().toString());
            outState.putString(localTimeKey, localTimeView.getText().toString());

            // The flag is written only when true; on restore a missing flag reads as false.
            if (locationAvailable) {
                //save parameters necessary to restore sun position in the map
                outState.putBoolean(locationAvailableKey, locationAvailable);
                outState.putDouble(longitudeKey, longitude);
                outState.putDouble(latitudeKey, latitude);
            }
        }
    }
}

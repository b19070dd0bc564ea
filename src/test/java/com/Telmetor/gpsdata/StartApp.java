/*
 * Plays a text file of receiver events into a fully started MainActivity, then prints and saves
 * what each tab shows. Every input line is one event: a keyword and its fields split on
 * whitespace. "sat" lines build up a satellite list, "firstfix" and "nmea" go straight to the
 * scenario, and each "fix" sends a location together with every satellite read so far. After the
 * data has played, the pager is stepped through tab by tab. For each tab, collectTexts gathers its
 * visible texts and save draws the window into a PNG.
 */
package com.Telmetor.gpsdata;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.GnssStatus;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Telmetor.gpsdata.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host, as the README says: Robolectric launches the launcher activity from
 * the manifest with the location permission granted, the GPS receiver stand-in plays the file
 * named by -Dgps.data, and the visible texts of each tab are printed (and each tab saved as a PNG
 * under target/). Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GpsStatusShadowLocationManager.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        // Location is granted before the activity is built. StartTest shows that without it,
        // MainActivity first starts the permission screen for a result instead of tracking.
        GpsScenario scenario = new GpsScenario().grantLocation();
        // The package's launch intent is used rather than a bare MainActivity intent, so the app
        // starts as the launcher would start it.
        Intent launch = scenario.app.getPackageManager().getLaunchIntentForPackage(scenario.app.getPackageName());
        scenario.controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // GpsScenario.idle follows each step that can queue work: setup, the data play, and every
        // tab switch.
        GpsScenario.idle();
        MainActivity activity = scenario.controller.get();

        // The list is never cleared, so each "fix" carries all satellites declared above it in the
        // file, not just the ones since the previous fix.
        List<Object[]> satellites = new ArrayList<>();
        // Without -Dgps.data, the bundled sample file is read.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("gps.data", "src/test/resources/sample-gps.txt")))) {
            // Limit 2 keeps everything after the keyword as one string, so "nmea" passes its
            // sentence intact. A blank line trims to "" and matches no case, and unknown keywords
            // are skipped the same way.
            String[] f = line.trim().split("\\s+", 2);
            String[] a = f.length > 1 ? f[1].split("\\s+") : new String[0];
            switch (f[0]) {
                case "sat":
                    // Fields are reordered into the array that GpsScenario.send takes: "sat 5 GPS
                    // 40 30 120 used" becomes {5, CONSTELLATION_GPS, 40f, true, 30f, 120f}. Any
                    // sixth field other than "used" gives false.
                    satellites.add(new Object[] {Integer.parseInt(a[0]), constellation(a[1]), Float.parseFloat(a[2]),
                            "used".equals(a[5]), Float.parseFloat(a[3]), Float.parseFloat(a[4])});
                    break;
                case "firstfix":
                    // TabsTest feeds 12345 here and expects "12s", so the value is in
                    // milliseconds.
                    scenario.gps.simulateGnssStatusFirstFix(Integer.parseInt(a[0]));
                    break;
                case "nmea":
                    scenario.nmea(f[1]);
                    break;
                case "fix":
                    scenario.send(GpsScenario.fix(Double.parseDouble(a[0]), Double.parseDouble(a[1]),
                            Double.parseDouble(a[2]), Float.parseFloat(a[3])), satellites.toArray(new Object[0][]));
                    break;
            }
        }
        GpsScenario.idle();

        // The header line holds the activity title and the GPS status text, both taken after the
        // last event.
        System.out.println("== " + activity.getTitle() + " | "
                + ((TextView) activity.findViewById(R.id.gps_settings_status)).getText());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Passing false switches pages without smooth scrolling, so the page is current at
            // once.
            pager.setCurrentItem(i, false);
            GpsScenario.idle();
            String title = pager.getAdapter().getPageTitle(i).toString();
            System.out.println("== Tab " + title);
            StringBuilder texts = new StringBuilder();
            // The child at index i is walked, and only views that are visible are read.
            collectTexts(pager.getChildAt(i), texts);
            System.out.println(texts);
            // The whole decor view is drawn, so each picture shows the full window. A title such
            // as "World" gives target/tab-world.png.
            save(activity.getWindow().getDecorView(), new File("target/tab-" + title.toLowerCase() + ".png"));
        }
    }

    /**
     * Maps a constellation name from the data file. "GPS", and any unknown or misspelled name, all
     * fall to CONSTELLATION_GPS.
     */
    private static int constellation(String name) {
        switch (name) {
            case "GLONASS":
                return GnssStatus.CONSTELLATION_GLONASS;
            case "QZSS":
                return GnssStatus.CONSTELLATION_QZSS;
            case "BEIDOU":
                return GnssStatus.CONSTELLATION_BEIDOU;
            default:
                return GnssStatus.CONSTELLATION_GPS;
        }
    }

    /**
     * Walks the tree depth first and appends each non-empty text followed by " | ". An INVISIBLE
     * or GONE view is cut off together with its whole subtree.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Any failure while drawing or writing is only printed, so a missing native graphics library
     * or a view with zero width or height costs the picture, not the run.
     */
    private static void save(View root, File file) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception | LinkageError e) {
            System.out.println("(no picture: " + e + ")");
        }
    }
}

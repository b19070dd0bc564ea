/*
 * Application class that keeps edition and store values as static fields and starts Crashlytics
 * through Fabric at process start. It holds one lazily built Google Analytics tracker in a map
 * keyed by TrackerKey. Activities reach that tracker through getTrackerFor, which casts their
 * Application to this class, so the app must run with this class as its application.
 */
package com.Telmetor.gpsdata.app;

import android.app.Activity;
import android.app.Application;

import com.Telmetor.license.LicenseConfig;
import com.Telmetor.gpsdata.R;
import com.Telmetor.store.MarketType;
import com.Telmetor.store.PriceType;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Map;

public class App extends Application {
	
	/**
	 * Read from LicenseConfig once, when this class is initialised.
	 */
	public static PriceType edition = LicenseConfig.license;
	public static MarketType store = MarketType.GooglePlay;
	public static String developerName = "Example+Developer";
	public static String plusPackageName = "com.Telmetor.gpsdataplus";
	public static String packageName = "com.Telmetor.gpsdata";

    public static enum TrackerKey { APP_TRACKER }

    Map<TrackerKey, Tracker> trackers = new HashMap<TrackerKey, Tracker>();

		@Override public void onCreate() {
		    super.onCreate();
		    Fabric.with(this, new Crashlytics());
		    //Initialize the (default) Tracker
				this.getTracker(); 
		}
		

    /**
     * Gets the default {@link Tracker} for this {@link Application}.
     * @return tracker
     */
    public synchronized Tracker getTracker() {
        // Synchronized so concurrent callers cannot both build a tracker. The first call creates
        // it from the global_tracker XML config, and later calls return that same instance.
        if (!trackers.containsKey(TrackerKey.APP_TRACKER)) {
            GoogleAnalytics instance = GoogleAnalytics.getInstance(this);
            Tracker gTracker = instance.newTracker(R.xml.global_tracker);
            trackers.put(TrackerKey.APP_TRACKER, gTracker);
        }
        return trackers.get(TrackerKey.APP_TRACKER);
    }
    
    public static synchronized Tracker getTrackerFor(Activity activity) {
    	App application = (App) activity.getApplication();
    	return application.getTracker();
    }
    
}

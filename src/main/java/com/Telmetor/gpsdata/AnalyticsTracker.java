/*
 * Static helpers that send Google Analytics hits through a given Tracker: a screen view after
 * setting the tracker's screen name, or an event with a category, an action and an optional
 * numeric value.
 */
package com.Telmetor.gpsdata;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsTracker
{
	public static void sendScreen(Tracker tracker, String name)
	{
		tracker.setScreenName(name);
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	public static void sendEvent(Tracker tracker, String category, String action)
	{
		tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
	}

	public static void sendEventWithValue(Tracker tracker, String category, String action, long value)
	{
		tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setValue(value).build());
	}
}

package com.Telmetor.gpsdata;

import com.google.android.gms.a.f;
import com.google.android.gms.a.i;

public class AnalyticsTracker
{
	/**
	 * Sets the screen name on the tracker first, then sends a hit, so the hit carries that name.
	 */
	public static void sendScreen(i tracker, String name)
	{
		tracker.a(name);
		tracker.a(new f.d().a());
	}

	public static void sendEvent(i tracker, String category, String action)
	{
		tracker.a(new f.a().a(category).b(action).a());
	}

	/**
	 * Same as sendEvent with a numeric value attached to the event.
	 */
	public static void sendEventWithValue(i tracker, String category, String action, long value)
	{
		tracker.a(new f.a().a(category).b(action).a(value).a());
	}
}

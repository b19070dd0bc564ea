// Stand-in for the Google Analytics Tracker (not served): sends nothing anywhere; it logs each hit
// and keeps the hits it was sent, with the screen name set at that time, so a run can see them.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    public final List<Map<String, String>> hits = new ArrayList<>();
    private final String configName;
    private String screenName;

    Tracker(String configName) {
        this.configName = configName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        hits.add(hit);
        Log.i("Analytics", configName + ": " + hit);
    }
}

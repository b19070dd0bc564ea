/*
 * Tests TabOrderFragment.loadOrder, which reads the tab order stored as a JSON array under
 * "tabs_order". A full stored list is returned as it is. Anything else falls back to the default
 * order 0 to 4.
 */
package com.Telmetor.gpsdata.preferences.tabs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TabOrderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes the raw string, so tests can store orders that are short or not JSON at all.
     */
    private void store(String json) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("tabs_order", json).commit();
    }

    @Test
    public void savedOrderIsReadBack() {
        store("[2,0,1,3,4]");
        assertEquals(Arrays.asList(2, 0, 1, 3, 4), TabOrderFragment.loadOrder(context));
    }

    @Test
    public void shortOrUnreadableOrdersFallBackToTheDefault() {
        // Nothing stored, a list of only four ids, and text that is not JSON all give the same
        // default.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), TabOrderFragment.loadOrder(context));
        store("[4,3,2,1]");
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), TabOrderFragment.loadOrder(context));
        store("not json");
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), TabOrderFragment.loadOrder(context));
    }
}

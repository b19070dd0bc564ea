/*
 * Tests that TabPagerAdapter builds its pages from a list of tab ids in the order given. Ids 3, 2,
 * 4 become Sun, Position and OtherOptions pages, titled by id. getTabId maps a page index back to
 * its id and gives null outside the list.
 */
package com.Telmetor.gpsdata.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.Telmetor.gpsdata.position.PositionFragment;
import com.Telmetor.gpsdata.position.SunFragment;
import com.Telmetor.gpsdata.ui.options.OtherOptionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TabPagerAdapterTest {

    @Test
    public void pagesFollowTheSavedOrderOfTabIds() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), activity,
                Arrays.asList(3, 2, 4));
        assertEquals(3, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof SunFragment);
        assertTrue(adapter.getItem(1) instanceof PositionFragment);
        assertTrue(adapter.getItem(2) instanceof OtherOptionsFragment);
        // Id 3 is the page titled "World", which holds the sun times in TabsTest.
        assertEquals("World", adapter.getPageTitle(0).toString());
        assertEquals(Integer.valueOf(4), adapter.getTabId(2));
        // An index equal to the count, or below zero, gives null rather than throwing.
        assertNull(adapter.getTabId(3));
        assertNull(adapter.getTabId(-1));
    }
}

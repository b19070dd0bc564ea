package com.Telmetor.gpsdata.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.Telmetor.fragment.pager.FragmentCacheAdapter;
import com.Telmetor.fragment.pager.FragmentConsumer;
import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.position.CompassFragment;
import com.Telmetor.gpsdata.position.PositionFragment;
import com.Telmetor.gpsdata.position.SatelliteListFragment;
import com.Telmetor.gpsdata.position.SunFragment;
import com.Telmetor.gpsdata.ui.options.OtherOptionsFragment;

import java.util.List;

/**
 * Main screen pages in the saved tab order; tab ids: 0 sky, 1 signal, 2 information, 3 world,
 * 4 other.
 */
public class TabPagerAdapter extends FragmentCacheAdapter<Fragment> {

    private static final int[] TITLES = {R.string.tab_sky, R.string.tab_strength, R.string.tab_stats,
            R.string.tab_world, R.string.tab_other};

    private Context context;
    private List<Integer> tabs;

    public TabPagerAdapter(FragmentManager fm, Context context, List<Integer> tabs) {
        super(fm);
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (tabs.get(position)) {
            case 0:
                return new CompassFragment();
            case 1:
                return new SatelliteListFragment();
            case 2:
                return new PositionFragment();
            case 3:
                return new SunFragment();
            default:
                return OtherOptionsFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTab(position);
    }

    public CharSequence getTab(int position) {
        return context.getString(TITLES[tabs.get(position)]);
    }

    public List<Integer> getTabs() {
        return tabs;
    }

    public Integer getTabId(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public void dispatch(FragmentConsumer<Fragment> consumer) {
        forEachFragment(consumer);
    }
}

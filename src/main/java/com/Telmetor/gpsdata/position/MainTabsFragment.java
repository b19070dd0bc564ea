/*
 * Hosts the main tab pager and passes GPS updates on to its pages. The tab order is loaded from
 * TabOrderFragment at setup and compared again on each resume; a change makes MainActivity rebuild
 * the tabs. Tabs are switched through a SmartTabLayout strip or, when the layout has none, through
 * a spinner found in the activity. The page-change listener keeps the spinner in step and sends an
 * analytics screen for each tab. Each GpsDataListener callback writes the new values into one
 * reused dispatcher object and hands it to the adapter's dispatch.
 */
package com.Telmetor.gpsdata.position;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.GpsSatellite;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.Telmetor.gpsdata.AnalyticsTracker;
import com.Telmetor.gpsdata.BooleanCheck;
import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.adapters.TabPagerAdapter;
import com.Telmetor.gpsdata.app.App;
import com.Telmetor.gpsdata.listeners.GpsDataListener;
import com.Telmetor.gpsdata.position.dispatch.AltitudeDispatcher;
import com.Telmetor.gpsdata.position.dispatch.FixTimeDispatcher;
import com.Telmetor.gpsdata.position.dispatch.LocationDispatcher;
import com.Telmetor.gpsdata.position.dispatch.SatellitesDispatcher;
import com.Telmetor.gpsdata.position.dispatch.SignalLostDispatcher;
import com.Telmetor.gpsdata.preferences.tabs.TabOrderFragment;
import com.Telmetor.ui.ViewUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class MainTabsFragment extends Fragment implements BooleanCheck, GpsDataListener {

    private ViewPager viewPager;
    private SmartTabLayout tabLayout;
    private Spinner tabSpinner;
    private TabPagerAdapter pagerAdapter;

    /**
     * Makes the first screen report happen once per fragment instance, not on every view restore.
     */
    private boolean tabsRestored;

    /**
     * One dispatcher object per kind of update, reused for every callback rather than created
     * anew.
     */
    private LocationDispatcher locationData = new LocationDispatcher();
    private SignalLostDispatcher gpsStatusData = new SignalLostDispatcher();
    private SatellitesDispatcher satelliteData = new SatellitesDispatcher();
    private FixTimeDispatcher fixData = new FixTimeDispatcher();
    private AltitudeDispatcher altitudeData = new AltitudeDispatcher();
    
    @Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate( R.layout.fragment_main, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // recreate their views.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPageMargin(20); 
        viewPager.setPageMarginDrawable(new ColorDrawable(Color.parseColor("#04000000"))); 

        tabLayout = (SmartTabLayout) view.findViewById(R.id.viewpagertab);
        
        // Looked up in the activity's layout, not this fragment's, so it is null when the activity
        // has no spinner.
        tabSpinner = (Spinner) getActivity().findViewById(R.id.spinner);
		return view;
	}
    
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

        setUpPager();

        if (tabLayout != null) {
        	// Tabs are spread evenly only when the screen width is above 500dp.
        	int screenWidthDp = this.getResources().getConfiguration().screenWidthDp;
        	// Example: a 600dp-wide screen spreads the tabs across the full width, while a 360dp
        	// screen keeps each tab at its own width.
        	if (screenWidthDp > 500) {
	        	tabLayout.setDistributeEvenly(true);
        	}
        	else tabLayout.setDistributeEvenly(false);
            tabLayout.setViewPager(viewPager);
        } else {
            // no tab strip in this layout: the tabs are chosen from the spinner instead
            List<String> tabs = new ArrayList<>();
            // Labels come from each tab's name, lowercased and then capitalised word by word; for
            // example "SIGNAL" becomes "Signal".
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                tabs.add(WordUtils.capitalize(
                        pagerAdapter.getTab(i).toString().toLowerCase()
                ));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity().getApplicationContext(),
                    android.R.layout.simple_spinner_dropdown_item, tabs);
            tabSpinner.setAdapter(adapter);
            tabSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Spinner positions map one-to-one to pager page indexes.
                    viewPager.setCurrentItem(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
	}
	
    @Override
    public void onPause() {
        super.onPause();
        // The spinner belongs to the activity, so it is hidden while this fragment is paused and
        // shown again in onResume.
        if (tabSpinner != null) {
            ViewUtils.hide(tabSpinner);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tabSpinner != null) {
            ViewUtils.show(tabSpinner);
        }
        // Compares the order saved in settings with the adapter's current tabs to detect a change
        // made while this screen was away.
        List<Integer> saved = TabOrderFragment.loadOrder(getActivity());
        List<Integer> current = pagerAdapter.getTabs();
        // the tab order was changed in the settings: let the activity rebuild the tabs
        if (!sameTabs(current, saved) && pagerAdapter != null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof com.Telmetor.gpsdata.activities.MainActivity) {
            	// Detaching the adapter removes the old pages from the pager before MainActivity
            	// reloads the tabs.
            	viewPager.setAdapter(null);
                ((com.Telmetor.gpsdata.activities.MainActivity) activity).reloadTabs();
            }
        }
        
    }

    /**
     * List equality needs the same size and equal elements in the same order, so a pure reordering
     * counts as a change.
     */
    private boolean sameTabs(List<Integer> tabs1, List<Integer> tabs2) {
    	if (tabs1.equals(tabs2)) {
    			return true;	
    		}
        
    	return false;
    }

    private void setUpPager() {
        List<Integer> order = TabOrderFragment.loadOrder(getActivity());
        // The child fragment manager is used because the tab pages are nested inside this
        // fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getActivity(), order);
        viewPager.setAdapter(pagerAdapter);
        // Cleared so that running setup again leaves only one listener on the pager.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
              }

            @Override
            public void onPageSelected(int position) {
                // Keeps the spinner selection in step with swipes between pages.
                if (tabSpinner != null) {
                    tabSpinner.setSelection(position);
            
                }
                
                trackTab(position);
                // Hides a soft keyboard that the previous page may have opened.
                ViewUtils.hideKeyboard(getActivity());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The initial tab is reported only on a fresh start, because the pager does not call
        // onPageSelected for the page it shows first.
        if (savedInstanceState == null && !tabsRestored) {
            tabsRestored = true;
            trackTab(viewPager.getCurrentItem());
            
        }
    }

    private void trackTab(int position) {
        // A null tab id sends nothing.
        Integer tabId = pagerAdapter.getTabId(position);
        if (tabId != null) {
            AnalyticsTracker.sendScreen(App.getTrackerFor(getActivity()), tabName(tabId));
        }
    }

    /**
     * Maps stored tab ids 0 to 4 to analytics screen names; any other id is reported as
     * tab_unknown.
     */
    private String tabName(int tabId) {
        switch (tabId) {
        case 0:
            return "tab_sky";
        case 1:
            return "tab_signal";
        case 2:
            return "tab_information";
        case 3:
            return "tab_world";
        case 4:
            return "tab_other";
        }
        return "tab_unknown";
    }

    @Override
    public boolean check() {
        return false;
    }

    @Override
    public void onLocation(Location location) {
        // Each callback overwrites the shared dispatcher's values before dispatching, so pages
        // read the latest update from the same object.
        locationData.setLocation(location);
        pagerAdapter.dispatch(locationData);
    }

    @Override
    public void onCoordinates(float seaLevelAltitude, float geoidHeight) {
        altitudeData.setAltitudes(seaLevelAltitude, geoidHeight);
        pagerAdapter.dispatch(altitudeData);
    }

    @Override
    public void onGpsStopped() {
        // The signal-loss dispatcher carries no values; dispatching it tells the pages that GPS
        // has stopped.
        pagerAdapter.dispatch(gpsStatusData);
    }

    @Override
    public void onSatellites(List<GpsSatellite> satellites) {
        satelliteData.setSatellites(satellites);
        pagerAdapter.dispatch(satelliteData);
    }

    @Override
    public void onFixTime(int fixTime) {
        fixData.setFixTime(fixTime);
        pagerAdapter.dispatch(fixData);
    }

}

/*
 * Lists the latest satellites in a RecyclerView, filtered by two spinners: one for fix state and
 * one for constellation. onCreateView finds the views and tints the GPS icon. onActivityCreated
 * fills the spinners and attaches the adapter. Each onSatellites call stores the full list and,
 * while visible, puts the filtered result into the adapter or shows an empty message. A spinner
 * selection updates fixFilter or typeFilter and reruns onSatellites on the stored list, so the new
 * filter applies without waiting for fresh data.
 */
package com.Telmetor.gpsdata.position;

import android.location.GpsSatellite;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.adapters.FlagItem;
import com.Telmetor.gpsdata.adapters.FlagSpinnerAdapter;
import com.Telmetor.gpsdata.adapters.SatelliteAdapter;
import com.Telmetor.gpsdata.listeners.GpsListener;
import com.Telmetor.ui.ImageTinter;
import com.Telmetor.ui.ResourceStyles;
import com.Telmetor.ui.ViewUtils;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * List view of satellites
 *
 */
public final class SatelliteListFragment extends Fragment implements AdapterView.OnItemSelectedListener, GpsListener {

    private RecyclerView recyclerView;
    private SatelliteAdapter satelliteAdapter;
    private TextView emptyView;

    private Spinner fixSpinner;
    private Spinner typeSpinner;

    /**
     * Holds the unfiltered list so a change of filter can filter it again.
     */
    protected List<GpsSatellite> satellites = new ArrayList<>();

    //filter values
    private int fixFilter = 0; //0 - all, 1 - fixed, 2 - not fixed
    /**
     * Values 1 to 5 equal the FlagItem ids below and are compared with
     * SatelliteUtils.getConstellationType.
     */
    private int typeFilter = 0; //0 - all




    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup group, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_satellites_list, group, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.list);

        emptyView = (TextView) view.findViewById(R.id.emptyView);

        fixSpinner = (Spinner) view.findViewById(R.id.spinner_fix);
        typeSpinner = (Spinner) view.findViewById(R.id.spinner_type);


        ImageView gpsIcon = (ImageView) view.findViewById(R.id.gps_icon);
        int drawableColor = ResourceStyles.getStyledColor(getActivity(), R.attr.mainColor);
        // Tints the GPS icon with the theme's mainColor attribute.
        ImageTinter.tint(drawableColor, gpsIcon);

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each spinner is set up only when the inflated layout contains it.
        if (fixSpinner != null) {
            List<String> fixItems = new ArrayList<>();
            // Positions 0, 1 and 2 map to fixFilter 0, 1 and 2 in onItemSelected, so this order
            // must match.
            fixItems.add("Fix");
            fixItems.add("Fixed");
            fixItems.add("No fix");
            fixSpinner.setAdapter(createFixAdapter(fixItems));
            fixSpinner.setOnItemSelectedListener(this);
        }

        if (typeSpinner != null) {
            List<FlagItem> typeItems = new ArrayList<>();
            // onItemSelected copies the position straight into typeFilter, so each item's place in
            // this list must equal its id.
            typeItems.add(new FlagItem(0, getString(R.string.type)));
            typeItems.add(new FlagItem(1, "GPS", R.drawable.flag_usa));
            typeItems.add(new FlagItem(2, "GLONASS", R.drawable.flag_russia));
            typeItems.add(new FlagItem(3, "QZSS", R.drawable.flag_japan));
            typeItems.add(new FlagItem(4, "BeiDou", R.drawable.flag_china));
            typeItems.add(new FlagItem(5, "Galileo", R.drawable.flag_galileo));

            typeSpinner.setAdapter(createTypeAdapter(typeItems));
            typeSpinner.setOnItemSelectedListener(this);
        }


        satelliteAdapter = new SatelliteAdapter(getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(satelliteAdapter);
    }


    private ArrayAdapter<String> createFixAdapter(List<String> items) {
        // The closed spinner uses the header layout, and the open list uses the platform dropdown
        // item layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_header_item, items);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        return adapter;
    }


    private FlagSpinnerAdapter createTypeAdapter(List<FlagItem> items) {
        return new FlagSpinnerAdapter(getContext(), items);
    }


    @Override
    public void onLocation(Location location) {
        //do nothing
    }

    /**
     * return only these satellite which match given criteria
     *
     * @param fixFilter  filter of fix
     * @param typeFilter filter of type
     * @param sats       satellites to filter
     * @return matching satellites
     */
    public List<GpsSatellite> filterSatellites(int fixFilter, int typeFilter, List<GpsSatellite> sats) {
        // Builds a new list each time; the input list is not changed, and a null input gives an
        // empty list.
        List<GpsSatellite> satellites = new ArrayList<>();

        if (sats != null) {

            //loop through all satellites and return only these which match criteria
            for (int i = 0; i < sats.size(); i++) {
                GpsSatellite satellite = sats.get(i);
                // Both tests must pass; with fixFilter 1 and typeFilter 2, only satellites that
                // are used in the fix and have constellation type 2 are kept.
                if (matchesFix(satellite, fixFilter) && matchesType(satellite, typeFilter)) {
                    satellites.add(satellite);
                }
            }
        }
        return satellites;
    }


    private boolean matchesFix(GpsSatellite satellite, int filterFix) {
        // Any value other than 1 or 2 lets every satellite through.
        switch (filterFix) {
            case 1:
                return satellite.usedInFix();
            case 2:
                return !satellite.usedInFix();
            default:
                return true;
        }
    }


    private boolean matchesType(GpsSatellite satellite, int filterType) {
        // Type 0 matches all satellites; any other value must equal the satellite's constellation
        // type.
        return filterType == 0 || filterType == SatelliteUtils.getConstellationType(satellite);
    }

    @Override
    public void onSatellites(List<GpsSatellite> satellites) {
        // Stored even while hidden, so a later call or filter change works on the newest list.
        this.satellites = satellites;
        // While not visible the adapter keeps its previous contents until a later call.
        if (isVisible()) {
            List<GpsSatellite> result = filterSatellites(fixFilter, typeFilter, satellites);
            satelliteAdapter.setSatellites(result);
            // isEmpty is true for both null and empty lists, so either case shows the message
            // instead of the list.
            if (CollectionUtils.isEmpty(result)) {
                emptyView.setText(emptyMessage());
                ViewUtils.show(emptyView);
                ViewUtils.hide(recyclerView);
            } else {
                ViewUtils.hide(emptyView);
                ViewUtils.show(recyclerView);
            }
        }
    }

    /**
     * Return a proper empty message (depending on if type filter is defined or not)
     *
     * @return message for the empty view
     */
    private String emptyMessage() {
        // With a type filter the message names the constellation, so an empty list is not mistaken
        // for no satellites at all.
        if (typeFilter == 0) {
            return getString(R.string.no_visible_satellites);
        } else {
            return getString(R.string.no_visible_satellites_of_type, SatelliteUtils.getConstellationName(typeFilter));
        }
    }


    @Override
    public void onGpsStarted() {
        //do nothing
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener, and the parent's id tells which one fired.
        switch (parent.getId()) {
            case R.id.spinner_type:

                // Positions above 5 leave typeFilter unchanged.
                if (position == 0) {
                    typeFilter = 0;
                } else if (position == 1) {
                    typeFilter = 1;
                } else if (position == 2) {
                    typeFilter = 2;
                } else if (position == 3) {
                    typeFilter = 3;
                } else if (position == 4) {
                    typeFilter = 4;
                } else if (position == 5) {
                    typeFilter = 5;
                }

                break;

            case R.id.spinner_fix:

                if (position == 0) {
                    fixFilter = 0;
                } else if (position == 1) {
                    fixFilter = 1;
                } else {
                    fixFilter = 2;
                }

                break;

        }
        //filter list
        onSatellites(satellites);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}

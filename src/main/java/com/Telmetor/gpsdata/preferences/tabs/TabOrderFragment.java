/*
 * Screen for reordering the app's five tabs. The order is kept as a JSON list of tab ids under
 * tabs_order in the default shared preferences. loadOrder reads it, applyOrder maps ids to TabItem
 * rows, and the adapter with a drag helper lets users rearrange them. The adapter's list is
 * written back when the fragment detaches, and the reset menu item rebuilds the list from the
 * default order. loadOrder and saveOrder are static and need only a Context.
 */
package com.Telmetor.gpsdata.preferences.tabs;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.Telmetor.gpsdata.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabOrderFragment extends Fragment {

    private TabOrderAdapter adapter;
    private RecyclerView recyclerView;

    public static TabOrderFragment newInstance() {
        return new TabOrderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for the reset item from menu_tab_order to be offered.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.fragment_order_list, container, false);

        recyclerView = (RecyclerView) layout.findViewById(R.id.recycler);

        return layout;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        List<Integer> order = loadOrder(getActivity());

        // buildTabs must run before TabMoveCallback is created, since the callback takes the
        // adapter built here.
        buildTabs(order);

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .marginResId(R.dimen.tab_order_divider_left_padding, R.dimen.tab_order_divider_right_padding)
                .build());

        ItemTouchHelper.Callback callback =
                new TabMoveCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    private void buildTabs(List<Integer> order) {
        // A reset takes effect by replacing the adapter with one over a new list; that list is
        // what onDetach later saves.
        adapter = new TabOrderAdapter(getActivity(), recyclerView, applyOrder(order));
        recyclerView.setAdapter(adapter);
    }

    private List<TabItem> applyOrder(List<Integer> order) {

        List<TabItem> result = new ArrayList<>();
        // These ids 0 to 4 are the values persisted in tabs_order, so renumbering a tab would
        // remap orders already saved.
        Map<Integer, TabItem> tabs = indexById(
                new TabItem(getString(R.string.tab_sky),
                        R.string.tab_subtitle_sky,
                        0, R.drawable.ic_cloud_circle_24dp_vector),
                new TabItem(getString(R.string.tab_strength),
                        R.string.tab_subtitle_signal,
                        1, R.drawable.ic_access_point_24dp_vector),
                new TabItem(getString(R.string.tab_stats),
                        R.string.tab_subtitle_info,
                        2, R.drawable.ic_information_outline_24dp_vector),
                new TabItem(getString(R.string.tab_world),
                        R.string.tab_subtitle_world,
                        3, R.drawable.ic_earth_white_24dp_vector),
                new TabItem(getString(R.string.tab_other),
                        R.string.tab_subtitle_other,
                        4, R.drawable.ic_format_list_bulleted_24dp_vector)
        );
        // A stored order [2,0,1,3,4] puts the tab_stats item first, then tab_sky, tab_strength,
        // tab_world and tab_other.
        for (Integer id : order) {
            result.add(tabs.get(id));
        }
        return result;

    }

    private Map<Integer, TabItem> indexById(TabItem... items) {
        Map<Integer, TabItem> index = new HashMap<>();
        for (TabItem item : items) {
            index.put(item.getId(), item);
        }
        return index;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // adapter stays null if onActivityCreated never ran; otherwise whatever order is on screen
        // when leaving is saved, with no explicit save step.
        if (adapter != null) {
            saveOrder(getActivity(), adapter.getTabs());
        }
    }

    public static void saveOrder(Context context, List<TabItem> tabs) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        List<Integer> order = new ArrayList<>();
        for (TabItem tab : tabs) {
            order.add(tab.getId());
        }
        // Gson writes the default order as [0,1,2,3,4].
        editor.putString("tabs_order", new Gson().toJson(order));
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate loadOrder sees the new order.
        editor.apply();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_tab_order, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.reset_order) {
            resetOrder();
        }
        return super.onOptionsItemSelected(item);
    }

    private void resetOrder() {
        buildTabs(defaultOrder());
    }

    public static List<Integer> loadOrder(Context context) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        // Unparseable JSON, a null result or fewer than five entries all fall back to the default;
        // "[1,0]", for example, yields [0,1,2,3,4].
        if (prefs.contains("tabs_order")) {
            try {
                String json = prefs.getString("tabs_order", null);
                List<Integer> order = new Gson()
                        .fromJson(json, new TypeToken<List<Integer>>() { }.getType());
                if (order != null && order.size() >= 5) {
                    // Copied so the caller gets its own mutable ArrayList.
                    return new ArrayList<>(order);
                }
            } catch (Exception e) {
                // unreadable stored order, fall back to the default
            }
        }
        return defaultOrder();
    }

    /**
     * A new list on every call, so callers may change it freely.
     */
    private static List<Integer> defaultOrder() {
        List<Integer> order = new ArrayList<>();
        order.add(0);
        order.add(1);
        order.add(2);
        order.add(3);
        order.add(4);
        return order;
    }
}

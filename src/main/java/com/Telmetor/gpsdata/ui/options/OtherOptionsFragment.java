/*
 * Shows a vertical list of three tool options and runs the one chosen. onCreateView inflates the
 * layout and keeps the RecyclerView, then onActivityCreated builds the option list and an
 * OptionsAdapter wired to optionListener. A tap passes the row position through the adapter to
 * optionListener. Its switch logs an analytics event, then swaps in the gauge fragment, starts the
 * geocode activity or shows the AGPS dialog. The cases match rows by index, so the order of
 * options in onActivityCreated and the case numbers must change together.
 */
package com.Telmetor.gpsdata.ui.options;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.activities.GeocodeAddressActivity;
import com.Telmetor.gpsdata.app.App;
import com.Telmetor.gpsdata.dialogs.AgpsDialog;
import com.Telmetor.gpsdata.position.GaugeFragment;
import com.Telmetor.gpsdata.AnalyticsTracker;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OtherOptionsFragment extends Fragment {
    private RecyclerView recyclerView;

    /**
     * Arguments are an empty Bundle; the fragment reads none.
     */
    public static OtherOptionsFragment newInstance() {
        Bundle args = new Bundle();
        OtherOptionsFragment fragment = new OtherOptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_utils, container, false);
        // Cached here because onActivityCreated, which runs after this, configures it.
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getActivity())
                .marginResId(R.dimen.tab_order_divider_left_padding, R.dimen.tab_order_divider_right_padding)
                .build();
        recyclerView.addItemDecoration(divider);
        // Row order sets each option's position: 0 gauge, 1 geocode, 2 AGPS, matching the cases in
        // optionListener.
        List<OptionItem> options = new ArrayList<>();
        options.add(new OptionItem(R.string.speedometer, R.string.open_speedometer_and_track_your_speed_live,
                R.drawable.ic_speedometer_grey600_24dp_vector));
        options.add(new OptionItem(R.string.geocode_address, R.string.transform_address_into_position,
                R.drawable.ic_home_map_marker_24dp_vector));
        options.add(new OptionItem(R.string.manage_agps, R.string.remove_and_refresh_xtra_agps_data,
                R.drawable.ic_cloud_download_white_24dp_vector));
        OptionsAdapter adapter = new OptionsAdapter(getActivity(), options, optionListener);
        recyclerView.setAdapter(adapter);
    }

    private void replaceMainFragment() {
        // Added to the back stack so Back restores this list. The animations are set before
        // replace because they apply only to operations added after the call; the last two are
        // used when popping.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        ft.replace(R.id.mainFragHolder, GaugeFragment.newInstance()).commit();
    }

    /**
     * Created with the fragment, before onActivityCreated hands it to the adapter. It calls
     * getActivity at tap time, which relies on the fragment being attached.
     */
    private OptionListener optionListener = new OptionListener() {
        @Override
        public void onOptionSelected(int position) {
            switch (position) {
                case 0:
                    AnalyticsTracker.sendEvent(App.getTrackerFor(getActivity()), "other", "open_gauge");
                    replaceMainFragment();
                    break;

                case 1:
                    AnalyticsTracker.sendEvent(App.getTrackerFor(getActivity()), "other", "open_geocode");
                    GeocodeAddressActivity.start(getActivity());
                    break;

                case 2:
                    AnalyticsTracker.sendEvent(App.getTrackerFor(getActivity()), "other", "open_agps_manage");
                    AgpsDialog dialog = AgpsDialog.newInstance();
                    // The child fragment manager ties the dialog to this fragment rather than the
                    // activity.
                    dialog.show(getChildFragmentManager(), "tag");
            }
        }
    };

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OptionListener {
        void onOptionSelected(int i);
    }

    /**
     * Inner class, so each adapter keeps a reference to its fragment. It binds OptionItem
     * resources to rows and forwards clicks to the listener.
     */
    public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {
        private Context context;
        private List<OptionItem> items;
        private OptionListener listener;

        public OptionsAdapter(Context context, List<OptionItem> items, OptionListener listener) {
            this.context = context;
            this.items = items;
            this.listener = listener;
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int position) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_other_options, parentViewGroup, false);
            return new OptionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, final int position) {
            OptionItem currentItem = this.items.get(position);
            holder.titleView.setText(currentItem.getTitleRes());
            holder.subtitleView.setText(currentItem.getSubtitleRes());
            holder.iconView.setImageResource(currentItem.getIconRes());
            // A new listener replaces the old one on each bind and captures that bind's position.
            // This works because the option list never changes after creation.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OptionsAdapter.this.listener.onOptionSelected(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public class OptionViewHolder extends RecyclerView.ViewHolder {
            public TextView subtitleView;
            public TextView titleView;
            public ImageView iconView;

            /**
             * Views are looked up once per holder, so binding only sets their content.
             */
            public OptionViewHolder(View itemView) {
                super(itemView);
                this.titleView = (TextView)itemView.findViewById(R.id.tab_name);
                this.subtitleView = (TextView)itemView.findViewById(R.id.tab_subtitle);
                this.iconView = (ImageView)itemView.findViewById(R.id.icon);
            }
        }
    }

}

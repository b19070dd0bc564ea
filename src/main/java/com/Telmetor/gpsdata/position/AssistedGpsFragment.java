/*
 * Screen with two buttons that download or delete assisted GPS data through AgpsHelper, showing a
 * toast either way. onCreateView wires the buttons, and onActivityCreated fetches the
 * LocationManager they pass on. Until that assignment the field is null, in which case the helper
 * is skipped but the toast still appears. At its first layout the app bar is made visible with a
 * circular reveal from its centre.
 */
package com.Telmetor.gpsdata.position;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import com.Telmetor.geo.AgpsHelper;
import com.Telmetor.gpsdata.R;
import com.Telmetor.ui.ImageTinter;
import com.Telmetor.ui.ResourceStyles;
import com.Telmetor.ui.ToastUtils;

public class AssistedGpsFragment extends Fragment {
	
	private View appBarLayout;
	private Toolbar toolbar;
    private LocationManager locationManager;

    public static AssistedGpsFragment newInstance() {
        return new AssistedGpsFragment();
    }

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate( R.layout.fragment_assisted_gps, container, false);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        // Uses the theme's mainColor attribute as the tint colour.
        ImageTinter.tint(ResourceStyles.getStyledColor(getActivity(), R.attr.mainColor));
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);

        view.findViewById(R.id.download_agps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The field is read at click time, so the listener sees the LocationManager
               // assigned later in onActivityCreated.
               downloadAgps(AssistedGpsFragment.this, locationManager);
            }
        });
        view.findViewById(R.id.delete_agps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               deleteAgps(AssistedGpsFragment.this, locationManager);
            }
        });
		
		return view;
		
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The click handlers read this field lazily, so assigning it after they were wired is
        // enough.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // circular reveal of the app bar once it has been laid out
            appBarLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onLayoutChange(View view, int left, int top, int right,
                                           int bottom, int oldLeft, int oldTop, int oldRight,
                                           int oldBottom) {
                    // Removed first so the reveal runs once rather than on every later relayout.
                    view.removeOnLayoutChangeListener(this);
                    // Starts at the bar's centre. The end radius is the distance from centre to
                    // corner, so the circle ends up covering the whole bar. Example: a 1080 by 168
                    // px bar gives cx 540, cy 84 and a radius of about 546.5.
                    int cx = appBarLayout.getWidth() / 2;
                    int cy = appBarLayout.getHeight() / 2;
                    float finalRadius = (float) Math.hypot(cx, cy);
                    Animator anim = ViewAnimationUtils.createCircularReveal(
                            appBarLayout, cx, cy, 0, finalRadius);
                    // Made visible just before starting, so the reveal animates a shown view.
                    appBarLayout.setVisibility(View.VISIBLE);
                    anim.start();
                }
            });
		
	}


    /**
     * Static so other screens can start the same download with their own fragment and
     * LocationManager. A null manager skips the download, but the toast is still shown.
     */
    public static void downloadAgps(Fragment fragment, LocationManager locationManager) {
        if (locationManager != null) {
            AgpsHelper.download(locationManager);
        }
        ToastUtils.makeToast(fragment, R.string.gps_extra_downloading);
    }

    /**
     * Same contract as downloadAgps, using the delete helper and its own message.
     */
    public static void deleteAgps(Fragment fragment, LocationManager locationManager) {
        if (locationManager != null) {
            AgpsHelper.delete(locationManager);
        }
        ToastUtils.makeToast(fragment, R.string.gps_extra_deleting_);
    }

}

package com.Telmetor.gpsdata.activities;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.Telmetor.gpsdata.R;
import com.Telmetor.ui.ActivityLauncher;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows a position with a marker on the map.
 */
public class MapsActivity extends ThemedActivity implements OnMapReadyCallback {

    private static final String POSITION_KEY = "position";

    public static void showLocation(Activity activity, Location location) {
        start(activity, new LatLng(location.getLatitude(), location.getLongitude()));
    }

    public static void start(Activity activity, LatLng position) {
        Bundle args = new Bundle();
        args.putParcelable(POSITION_KEY, position);
        ActivityLauncher.launch(activity, MapsActivity.class, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MapView) findViewById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        LatLng position = getIntent().getBundleExtra("bundle_args").getParcelable(POSITION_KEY);
        map.addMarker(new MarkerOptions().position(position).title(getString(R.string.marker_position)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

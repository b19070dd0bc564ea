package com.Telmetor.gpsdata.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.position.GeocodingFragment;
import com.Telmetor.ui.ActivityLauncher;

/**
 * Hosts the geocoding screen, which sets its own toolbar.
 */
public class GeocodeAddressActivity extends ThemedActivity {

    public static void start(Activity activity) {
        ActivityLauncher.launch(activity, GeocodeAddressActivity.class, new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_holder);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, GeocodingFragment.newInstance())
                    .commit();
        }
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

/*
 * Hosts the settings screen. It installs the toolbar as action bar and adds SettingsFragment to
 * the left pane when the layout has one, or otherwise to the single content frame. It routes the
 * home button to back navigation and recreates itself when the theme resolved from settings no
 * longer matches.
 */
package com.Telmetor.gpsdata.preferences;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.ThemeResolver;
import com.Telmetor.gpsdata.activities.ThemedActivity;

public class PreferencesActivity extends ThemedActivity {

	public static void launch(Activity activity, int requestCode) {
		activity.startActivityForResult(new Intent(activity, PreferencesActivity.class), requestCode);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main_preference);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayOptions(15);

		// Only on first creation; after a restore the fragment manager already holds the fragment,
		// and adding it again would stack a duplicate.
		if (savedInstanceState == null) {
			if (findViewById(R.id.left_content) != null) {
				getFragmentManager().beginTransaction()
						.add(R.id.left_content, SettingsFragment.newInstance())
						.commit();
			} else {
				getFragmentManager().beginTransaction()
						.add(R.id.content_frame, SettingsFragment.newInstance())
						.commit();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	public void restartIfThemeChanged() {
		// Compares the inherited themeId with the theme currently resolved from settings; only a
		// mismatch triggers recreate.
		if (themeId != ThemeResolver.getThemeResId(this)) {
			recreate();
		}
	}
}

/*
 * Adds this app's rules to the shared base activity. Window flags pass to the base only when the
 * version and edition checks hold, the theme id comes from ThemeResolver, and the colour depends
 * on which theme is given.
 */
package com.Telmetor.gpsdata.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import com.Telmetor.base.BaseThemeActivity;
import com.Telmetor.license.LicenseConfig;
import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.ThemeResolver;
import com.Telmetor.store.PriceType;

/**
 * Activity with GPS Data specific settings
 */
public class ThemedActivity extends BaseThemeActivity {
	
	// only applied from KitKat on and not in the free edition
	@Override
    public void applyWindowFlags(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT 
        		&& LicenseConfig.license != PriceType.FREE) {
            super.applyWindowFlags(window);
        }
    }


    @Override
    public int resolveColor(int themeId) {
        // White for the light orange theme; any other theme id gets the fixed parsed colour.
        return themeId == R.style.Theme_Jedil_LightOrange
                ? Color.WHITE
                : Color.parseColor("#E64A19");
    }

    @Override
    public int resolveThemeId(Context context) {
        return ThemeResolver.getThemeResId(this);
    }
}

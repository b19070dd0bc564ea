/*
 * Maps the stored theme preference to a style resource.
 */
package com.Telmetor.gpsdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.Telmetor.store.PriceType;
import com.Telmetor.license.LicenseConfig;

public class ThemeResolver
{
	public static int getThemeResId(Context context)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String theme = prefs.getString("theme_name", "DEGREES");

		int themeResId = R.style.Theme_Jedil_BluePlain;
		if (theme.equals("1"))
		{
			themeResId = R.style.Theme_Jedil_BluePlain;
		} else if (theme.equals("2"))
		{
			themeResId = R.style.Theme_Jedil_LightOrange;
		} else if (theme.equals("3"))
		{
			themeResId = R.style.Theme_Jedil_BlueTransparent;
		} else if (LicenseConfig.license != PriceType.FREE)
		{
			themeResId = R.style.Theme_Jedil_BlueTransparent;
		}
		return themeResId;
	}
}

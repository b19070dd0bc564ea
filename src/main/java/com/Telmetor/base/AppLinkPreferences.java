/*
 * Adds optional rate-this-app and other-apps entries to a preference category and opens the
 * matching store page on a click. attachPreferences looks up the category and asks StoreNavigator
 * whether each link is supported for the target market. It keeps the entries it creates, which the
 * getters return. Both entries share one click listener that tells them apart by key.
 */
package com.Telmetor.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;

import com.Telmetor.res.Resources;
import com.Telmetor.store.MarketType;
import com.Telmetor.store.StoreNavigator;
import com.Telmetor.ui.ToastUtils;

public class AppLinkPreferences
{
	public static String rateAppKey = "pref_rate_app";
	public static String showOtherAppsKey = "pref_show_other";	
	protected Context context;
	protected String rateAppLink;
	protected String otherAppsLink;	
	protected MarketType linkTarget;
	protected Preference otherAppsPreference;
	protected Preference rateAppPreference;
	
	public AppLinkPreferences(Context context, String rateAppLink, String otherAppsLink, MarketType linkTarget)
	{
		this.context = context;
		this.rateAppLink = rateAppLink;
		this.otherAppsLink = otherAppsLink;
		this.linkTarget = linkTarget;
	}
	
	/**
	 * Reads the fields at click time. A missing store activity shows a toast instead, and a key
	 * matching neither constant does nothing. It returns false in every case, reporting the click
	 * as not handled.
	 */
	Preference.OnPreferenceClickListener clickListener = new Preference.OnPreferenceClickListener()
	{				
		@Override
		public boolean onPreferenceClick(Preference preference) 
		{
			String key = preference.getKey();
			try
			{
				if 		(key.equals(rateAppKey))
					StoreNavigator.openProduct(context, rateAppLink, linkTarget);
				else if (key.equals(showOtherAppsKey))
					StoreNavigator.openSeller(context, otherAppsLink, linkTarget);				
			}
			catch (ActivityNotFoundException e)
			{
				ToastUtils.makeToast(context, Resources.Strings.market_app_not_found);
			}
			
			return false;
		}
	};
	
	/**
	 * Returns null and adds nothing when rating is not supported, so getRateAppPreference can be
	 * null even after attachPreferences.
	 */
	public Preference addRateAppPreference(PreferenceCategory group)
	{
		Preference p = null;
		if (StoreNavigator.isRateSupported(context, linkTarget))
		{
			p = new Preference(context);
			p.setKey(rateAppKey);
			p.setTitle(Resources.Strings.rate_this_app);			
			p.setSummary(Resources.Strings.open_market_and_rate_this_app);							
			p.setOnPreferenceClickListener(clickListener);					
			group.addPreference(p);
		}							
		return p;
	}

	public Preference addOtherAppsPreference(PreferenceCategory group)
	{
		Preference p = null;
		if (StoreNavigator.isOtherAppsSupported(context, linkTarget))
		{
			p = new Preference(context);
			p.setKey(showOtherAppsKey);
			p.setTitle(Resources.Strings.show_my_other_apps);
			p.setOnPreferenceClickListener(clickListener);
			group.addPreference(p);
		}							
		return p;
	}
			
	public void attachPreferences(String prefGroupKey, PreferenceFragment fragment)
	{
		// The cast throws ClassCastException if the key names a preference that is not a category.
		PreferenceCategory group = (PreferenceCategory)fragment.findPreference(prefGroupKey);
		rateAppPreference = addRateAppPreference(group);
		otherAppsPreference = addOtherAppsPreference(group);				
	}
	
	public Preference getRateAppPreference()
	{
		return rateAppPreference;
	}
	
	public Preference getOtherAppsPreference()
	{
		return otherAppsPreference;
	}
	
	
}

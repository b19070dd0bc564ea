/*
 * Turns a market choice into an Android intent that opens a product page or a publisher listing in
 * that store's app. The is...Supported checks let the dialogs hide buttons for MarketType.Other,
 * and the open methods do nothing for Other, so the hidden buttons and the no-op branches line up.
 * Each launch goes through context.startActivity, which throws ActivityNotFoundException when no
 * app handles the URI; the dialogs catch that.
 */
package com.Telmetor.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

@SuppressLint("InlinedApi")
public final class StoreNavigator {

	/**
	 * Only GooglePlay and SamsungApps yield true; Other and null both end at false.
	 */
	public static boolean isRateSupported(Context context, MarketType market) {
		if (market == MarketType.GooglePlay || market == MarketType.SamsungApps)
			return true;
		if (market == MarketType.Other)
			return false;

		return false;
	}

	public static void openProduct(
		Context context,
		String packageName,
		MarketType market)
	{
		if (market == MarketType.GooglePlay) {
			openGooglePlayProduct(context, packageName);
		} else if (market == MarketType.SamsungApps) {
			openSamsungProduct(context, packageName);
		}
	}

	static void openSamsungProduct(Context context, String packageName) {
		Intent intent = new Intent();
		String url = "samsungapps://ProductDetail/" + packageName;
		intent.setData(Uri.parse(url));
		// Compares against API level 12, not the Android 12 release; FLAG_INCLUDE_STOPPED_PACKAGES
		// exists from that level.
		boolean isApiLevel12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
		intent.addFlags(
			isApiLevel12
			? Intent.FLAG_INCLUDE_STOPPED_PACKAGES
				| Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP
			: Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);

		context.startActivity(intent);
	}

	static void openGooglePlayProduct(Context context, String packageName) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + packageName));
		context.startActivity(intent);
	}

	public static boolean isOtherAppsSupported(Context context, MarketType market) {
		if (market == MarketType.GooglePlay || market == MarketType.SamsungApps)
			return true;

		if (market == MarketType.Other)
			return false;

		return false;
	}

	/**
	 * The same string goes to both stores: Play reads it as a publisher name, Samsung as a seller
	 * id path segment.
	 */
	public static void openSeller(Context context, String developerName, MarketType market) {
		if (market == MarketType.GooglePlay) {
			openGooglePlaySeller(context, developerName);
		}
		else {
			if (market == MarketType.SamsungApps) {
				openSamsungSeller(context, developerName);
			}
		}
	}

	public static void openGooglePlaySeller(Context context, String developerName) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:" + developerName));
		context.startActivity(intent);
	}

	/**
	 * Unlike openSamsungProduct, adds FLAG_INCLUDE_STOPPED_PACKAGES without an API-level check.
	 */
	public static void openSamsungSeller(Context context, String sellerId) {
		Intent intent = new Intent();
		String url = "samsungapps://SellerDetail/" + sellerId;
		intent.setData(Uri.parse(url));
		intent.addFlags(
			Intent.FLAG_INCLUDE_STOPPED_PACKAGES
				| Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}
}

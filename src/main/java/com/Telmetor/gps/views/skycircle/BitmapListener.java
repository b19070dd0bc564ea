/*
 * Callback through which a caller receives a rendered Bitmap once it is ready.
 */
package com.Telmetor.gps.views.skycircle;

import android.graphics.Bitmap;

public interface BitmapListener {
	void onBitmapReady(Bitmap bitmap);
}

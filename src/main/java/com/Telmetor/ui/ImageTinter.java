package com.Telmetor.ui;

import android.widget.ImageView;

/**
 * Tints all given ImageViews with one color.
 */
public class ImageTinter {

    /**
     * Calling with no views does nothing.
     */
    public static void tint(int color, ImageView... imageViews) {
        for (ImageView imageView : imageViews) {
            imageView.setColorFilter(color);
        }
    }
}

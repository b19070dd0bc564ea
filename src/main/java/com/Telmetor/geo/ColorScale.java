/*
 * Colours a satellite by its signal-to-noise ratio, more transparent and slightly darker when it
 * is not used in the fix.
 */
package com.Telmetor.geo;

import android.graphics.Color;

public class ColorScale {

    public static int colorFor(boolean satUsed, float snr) {
        if (satUsed)
            return toHsvColor(snr, 255, 0.98f);
        else
            return toHsvColor(snr, 200, 0.95f);
    }

    public static int toHsvColor(float snr, int alpha, float value) {
        float h;
        // The hue rises by 30 for each band of 10, so an SNR of 25 gives hue 60.
        if (snr < 10) h=0;
        else if (snr < 20) h=30;
        else if (snr < 30) h=60;
        else if (snr < 40) h=90;
        else h=120;
        return Color.HSVToColor(alpha, new float[]{h, 1.0f, value});
    }
}

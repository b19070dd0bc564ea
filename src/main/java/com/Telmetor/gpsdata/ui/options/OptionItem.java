package com.Telmetor.gpsdata.ui.options;

/**
 * One entry of the other-options list: title, subtitle and icon resource ids.
 */
public class OptionItem {
    private int titleRes;
    private int subtitleRes;
    private int iconRes;

    /**
     * Takes resource ids rather than resolved text or drawables; the item is fixed once built, as
     * nothing sets the fields later.
     */
    public OptionItem(int titleRes, int subtitleRes, int iconRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getSubtitleRes() {
        return subtitleRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}

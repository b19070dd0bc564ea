/*
 * Describes one reorderable tab: a display title, string and drawable resource ids, and a numeric
 * id, which is the value saved in the tab order. None of these can be changed after construction.
 */
package com.Telmetor.gpsdata.preferences.tabs;

public class TabItem {

    private String title;
    private int subtitleRes;
    private int id;

    private int iconRes;

    public TabItem(String title, int subtitleRes, int id, int iconRes) {
        this.title = title;
        this.subtitleRes = subtitleRes;
        this.id = id;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getSubtitleRes() {
        return subtitleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getId() {
        return id;
    }
}

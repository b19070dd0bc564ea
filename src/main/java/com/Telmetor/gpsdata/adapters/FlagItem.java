package com.Telmetor.gpsdata.adapters;

/**
 * A constellation filter entry: its id, its name and its flag drawable (0 for none).
 */
public class FlagItem {
    public final int id;
    public final String name;
    public final int flagRes;

    public FlagItem(int id, String name) {
        this(id, name, 0);
    }

    public FlagItem(int id, String name, int flagRes) {
        this.id = id;
        this.name = name;
        this.flagRes = flagRes;
    }
}

package com.Telmetor.gpsdata.model;

/**
 * Speed and distance thresholds, the update interval and minimum counts of satellites and fixes.
 */
public class ThresholdConfig {
    public float speed;
    public float distance;
    public int minSatellites = 10;
    public int minFixCount = 5;
    public int interval;

    /**
     * The constructor overwrites the field defaults of 10 satellites and 5 fixes.
     */
    public ThresholdConfig(float _speed, float _distance, int _interval, int _minSatellites, int _fix){
        speed=_speed;
        distance=_distance;
        minSatellites=_minSatellites;
        minFixCount = _fix;
        interval = _interval;
    }
}

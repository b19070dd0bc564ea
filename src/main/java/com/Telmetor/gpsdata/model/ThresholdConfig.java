package com.Telmetor.gpsdata.model;

/**
 * A speed gauge scale: start and end values, the array resource of range bounds and the counts of
 * divisions and subdivisions.
 */
public class ThresholdConfig {
    public float startValue;
    public float endValue;
    public int divisions = 10;
    public int subdivisions = 5;
    public int rangeValuesRes;

    /**
     * The constructor overwrites the field defaults of 10 divisions and 5 subdivisions.
     */
    public ThresholdConfig(float startValue, float endValue, int rangeValuesRes, int divisions, int subdivisions){
        this.startValue=startValue;
        this.endValue=endValue;
        this.divisions=divisions;
        this.subdivisions = subdivisions;
        this.rangeValuesRes = rangeValuesRes;
    }
}

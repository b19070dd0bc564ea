/*
 * Outcome that both geocode tasks report alongside their results.
 */
package com.Telmetor.gpsdata.geocode;

public enum GeocodeStatus {
    Success,
    ConnectionProblem,
    LimitExceeded
}

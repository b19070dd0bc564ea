/*
 * Replaces the platform geocoder in tests, so forward and reverse lookups answer with a copy of
 * the static address list. Forward lookups also record the query text. The address helper builds
 * entries whose feature name is the locality plus " centre".
 */
package com.Telmetor.gpsdata;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** The geocoding service stand-in for tests: answers every lookup with the addresses a test sets. */
@Implements(Geocoder.class)
public class GeocoderShadow {
    /**
     * Static, so it outlives a single test. Tests that use it empty it before they start.
     */
    public static final List<Address> addresses = new ArrayList<>();
    public static String lastQuery;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        lastQuery = locationName;
        // A new list is returned each time, so callers that change the result leave the list the
        // test set unchanged.
        return new ArrayList<>(addresses);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(addresses);
    }

    public static Address address(double latitude, double longitude, String locality, String country) {
        Address address = new Address(java.util.Locale.ENGLISH);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setLocality(locality);
        address.setCountryName(country);
        // The feature name is what reverse-lookup lists show after the locality, e.g. "Paris
        // centre".
        address.setFeatureName(locality + " centre");
        return address;
    }
}

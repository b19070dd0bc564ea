package com.Telmetor.geo;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for fetching locations from Google's Geocoding Web API.
 * <p/>
 * Uses /maps/api/geocode/json resource
 */
public class GeocoderClient {
    /**
     * Both the preferences file name and the key are derived from the Geocoder class name, so
     * changing either orphans any stored block time.
     */
    private static final String prefsName = Geocoder.class.getName() + ".GEOCODER";
    private static final String keyAllowUntil = Geocoder.class.getName() + ".KEY_ALLOW";

    private final Context context;

    public GeocoderClient(Context context) {
        this.context = context;
    }


    /**
     * Returns a list of Addresses that describe the area around the given latitude and longitude.
     * The number of addresses returned is limited by the given parameter maxResults.
     *
     * The Latitude must be [-90, 90] and the Longitude must be [-180, 180].
     *
     * This performs a blocking network request.
     *
     * @param latitude the latitude a point for the search
     * @param longitude the longitude a point for the search
     * @param maxResults max number of addresses to return
     * @return a list of Address objects. Returns empty list if no matches were found.
     */
    public List<Address> reverseGeocode(double latitude, double longitude, int maxResults)
            throws QuotaExceededException, IOException, JSONException
    {
        // Bounds are inclusive, so exactly -90, 90, -180 and 180 are accepted.
        if (latitude < -90.0 || latitude > 90.0) throw new IllegalArgumentException("latitude == " + latitude);
        if (longitude < -180.0 || longitude > 180.0) throw new IllegalArgumentException("longitude == " + longitude);
        // While a quota block is stored, this throws before any network request is made.
        if (isQuotaBlocked(context)) throw new QuotaExceededException();

        List<Address> results = new ArrayList<Address>();
        String request =
                "http://maps.googleapis.com/maps/api/geocode/json?" +
                "sensor=true" + "&" +
                "latlng=" + latitude + "," + longitude + "&" +
                "language=" + Locale.getDefault().getLanguage();
        // The fetch blocks the calling thread, so this must not run on the UI thread.
        byte[] response = fetchUrl(request);
        if (response != null) {
            parseResults(results, maxResults, response);
        }
        return results;
    }

    /**
     * Returns a list of Addresses that describe the named location.
     * The number of addresses returned is limited by the given parameter maxResults.
     * If the quota is exceeded twice in a row, further requests are blocked for a day.
     *
     * This performs a blocking network request.
     *
     * @param locationName a user-supplied description of a location
     * @param maxResults max number of addresses to return
     * @return a list of Address objects. Returns empty list if no matches were found.
     */
    public List<Address> geocode(String locationName, int maxResults)
            throws QuotaExceededException, IOException, JSONException
    {
        // The name is URL-encoded below, so null is rejected here with a clear message.
        if (locationName == null) throw new IllegalArgumentException("locationName == null");
        if (isQuotaBlocked(context)) throw new QuotaExceededException();

        List<Address> results = new ArrayList<Address>();
        StringBuilder request = new StringBuilder();
        request.append("http://maps.googleapis.com/maps/api/geocode/json?");
        request.append("sensor=false");
        request.append("&").append("language=").append(Locale.getDefault().getLanguage());
        request.append("&").append("address=").append(URLEncoder.encode(locationName, "UTF-8"));

        byte[] response = fetchUrl(request.toString());
        if (response != null) {
            try {
                parseResults(results, maxResults, response);
            } catch (QuotaExceededException e) {
                byte[] response2 = fetchUrl(request.toString());
                if (response2 != null) {
                    try {
                        parseResults(results, maxResults, response2);
                    } catch (QuotaExceededException e2) {
                        // The block lasts 86,400,000 ms, which is one day from now.
                        long dayFromNow = System.currentTimeMillis() + 1000L * 60L * 60L * 24L;
                        setQuotaBlockedUntil(context, dayFromNow);
                        // The block time is stored before rethrowing, so later calls fail fast in
                        // isQuotaBlocked.
                        throw e2;
                    }
                }
            }
        }
        return results;
    }

    /**
     * Appends at most maxResults entries from an OK response, and throws only on OVER_QUERY_LIMIT.
     * Every other status returns silently with nothing added.
     */
    private void parseResults(List<Address> addresses, int maxResults, byte[] response) throws QuotaExceededException, UnsupportedEncodingException, JSONException {
        String responseString = new String(response, "UTF-8");
        JSONObject json = new JSONObject(responseString);
        String status = json.getString("status");
        if (status.equals("OK")) {
            JSONArray results = json.getJSONArray("results");
            // A maxResults of zero or less adds nothing.
            for (int i = 0; i < maxResults && i < results.length(); i++) {
                Address addr = new Address(Locale.getDefault());
                JSONObject result = results.getJSONObject(i);
                addr.setFeatureName(result.getString("formatted_address"));
                JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
                addr.setLatitude(location.getDouble("lat"));
                addr.setLongitude(location.getDouble("lng"));
                addresses.add(addr);
            }
        } else if (status.equals("OVER_QUERY_LIMIT")) {
            throw new QuotaExceededException();
        }
    }

    private static boolean isQuotaBlocked(Context context) {
        // The stored default is 0, so without a stored time requests are never blocked. The
        // comparison is inclusive of the stored instant.
        return System.currentTimeMillis() <= getQuotaBlockedUntil(context);
    }

    private static void setQuotaBlockedUntil(Context context, long t) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putLong(keyAllowUntil, t);
        // apply writes asynchronously, but the in-memory preferences already hold the new value
        // for the next read.
        prefsEditor.apply();
    }

    private static long getQuotaBlockedUntil(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getLong(keyAllowUntil, 0L);
    }

    private static byte[] fetchUrl(String url)
            throws IOException
    {
        try (InputStream stream = new URL(url).openStream()) {
            return readStream(stream);
        }
    }

    public static byte[] readStream(InputStream in) throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Reads until end of stream and grows the buffer as needed, so the whole body is held in
        // memory.
        for (;;) {
            int r = in.read(buffer);
            if (r == -1) break;
            bout.write(buffer, 0, r);
        }
        return bout.toByteArray();
    }

    public static final class QuotaExceededException extends Exception {}
}

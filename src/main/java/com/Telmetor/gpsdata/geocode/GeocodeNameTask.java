/*
 * Turns a place name into a latitude and longitude pair on a background thread and delivers a
 * GeocodeResult to a weakly held callback. The platform Geocoder is asked first. When it returns
 * no match or throws, geocodeWithService queries GeocoderClient instead, and status records which
 * failure happened. A lookup that finds nothing still reports Success with null coordinates, so
 * callers must check coordinates.
 */
package com.Telmetor.gpsdata.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.Telmetor.geo.GeocoderClient;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Looks up coordinates for a place name, first with the platform Geocoder and then with
 * GeocoderClient as a fallback.
 */
public class GeocodeNameTask extends AsyncTask<String, Void, GeocodeResult> {
    private Context appContext;
    /**
     * Held weakly so the task does not keep the callback reachable; once the callback has been
     * collected, both notifications are skipped.
     */
    protected WeakReference<GeocodeCallback> callbackRef;

    public GeocodeNameTask(Context context, GeocodeCallback callback) {
        appContext = context.getApplicationContext();
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        GeocodeCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onGeocodeStart();
        }

    }

    @Override
    protected GeocodeResult doInBackground(String... params) {
        // Only the first argument is read, so execute needs at least one string.
        String locationName = params[0];
        GeocodeResult result = new GeocodeResult();
        result.status = GeocodeStatus.Success;
        Geocoder geocoder = new Geocoder(appContext);

        try {
            // Five matches are requested but only the first is kept, stored as [latitude,
            // longitude].
            List<Address> addresses = geocoder.getFromLocationName(locationName, 5);
            if (null != addresses && addresses.size() >= 1) {
                Address address = addresses.get(0);
                List<Double> coordinates = new ArrayList<>();
                coordinates.add(address.getLatitude());
                coordinates.add(address.getLongitude());
                result.coordinates = coordinates;
            } else {
                result = geocodeWithService(appContext, locationName);
            }
        } catch (Exception e) {
            // Set before the fallback runs. If the service then fails with anything but a quota
            // error, this result is returned with ConnectionProblem and null coordinates. A
            // successful fallback replaces it with a fresh Success result.
            result.status = GeocodeStatus.ConnectionProblem;

            try {
                result = geocodeWithService(appContext, locationName);
            } catch (GeocoderClient.QuotaExceededException quotaExceededException) {
                result.status = GeocodeStatus.LimitExceeded;
            } catch (Exception exception) {

            }
        }

        return result;
    }

    private GeocodeResult geocodeWithService(Context appContext, String locationName) throws GeocoderClient.QuotaExceededException, IOException, JSONException {
        GeocodeResult result = new GeocodeResult();
        GeocoderClient client = new GeocoderClient(appContext);
        List<Address> addresses = client.geocode(locationName, 5);
        if (addresses != null && addresses.size() >= 1) {
            Address address = addresses.get(0);
            List<Double> coordinates = new ArrayList<>();
            coordinates.add(address.getLatitude());
            coordinates.add(address.getLongitude());
            result.coordinates = coordinates;
        }

        return result;
    }

    @Override
    protected void onPostExecute(GeocodeResult result) {
        GeocodeCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onResult(result);
        }

    }
}

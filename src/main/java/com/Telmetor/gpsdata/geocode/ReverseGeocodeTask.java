/*
 * Looks up addresses for a latitude and longitude fixed at construction, on a background thread,
 * and delivers a ReverseGeocodeResult to a weakly held callback. The platform Geocoder is tried
 * first. An empty answer or an exception sends the lookup to GeocoderClient through
 * reverseWithService. The whole list of up to five addresses is kept, not just the first.
 */
package com.Telmetor.gpsdata.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.Telmetor.geo.GeocoderClient;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;

/**
 * Finds addresses for a fixed latitude and longitude, using the Geocoder first and then
 * GeocoderClient.
 */
public class ReverseGeocodeTask extends AsyncTask<Void, Void, ReverseGeocodeResult> {
    /**
     * Application context, so the task does not hold on to the caller's Activity.
     */
    private Context appContext;
    /**
     * Coordinates are fixed per task, and doInBackground ignores its arguments.
     */
    protected double latitude;
    protected double longitude;
    protected WeakReference<ReverseGeocodeCallback> callbackRef;

    public ReverseGeocodeTask(Context context, ReverseGeocodeCallback callback, double latitude, double longitude) {
        appContext = context.getApplicationContext();
        callbackRef = new WeakReference<>(callback);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ReverseGeocodeCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onStart();
        }

    }

    @Override
    protected ReverseGeocodeResult doInBackground(Void... params) {
        ReverseGeocodeResult result = new ReverseGeocodeResult();
        result.status = GeocodeStatus.Success;
        Geocoder geocoder = new Geocoder(appContext);

        try {
            // Only a non-empty Geocoder list is kept; anything else goes to the service.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 5);
            if (null != addresses && addresses.size() >= 1) {
                result.addresses = addresses;
            } else {
                result = reverseWithService(appContext, latitude, longitude);
            }
        } catch (Exception e) {
            // This status survives only if the service fallback then throws something other than a
            // quota error. A successful fallback replaces the whole result, status included.
            result.status = GeocodeStatus.ConnectionProblem;

            try {
                result = reverseWithService(appContext, latitude, longitude);
            } catch (GeocoderClient.QuotaExceededException quotaExceededException) {
                result.status = GeocodeStatus.LimitExceeded;
            } catch (Exception exception) {

            }
        }

        return result;
    }

    private ReverseGeocodeResult reverseWithService(Context appContext, double latitude, double longitude) throws GeocoderClient.QuotaExceededException, IOException, JSONException {
        ReverseGeocodeResult result = new ReverseGeocodeResult();
        GeocoderClient client = new GeocoderClient(appContext);
        List<Address> addresses = client.reverseGeocode(latitude, longitude, 5);
        // Stored as returned with no emptiness check, so callers must handle an empty list even
        // under Success.
        result.addresses = addresses;
        return result;
    }

    @Override
    protected void onPostExecute(ReverseGeocodeResult result) {
        ReverseGeocodeCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onResult(result);
        }

    }
}

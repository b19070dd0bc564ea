/*
 * Runs a foreground service that keeps a status notification showing the current GPS position,
 * satellite counts, altitude, accuracy and speed. onCreate builds and posts the notification, and
 * startTracking registers a status monitor, a passive location listener and an NMEA listener when
 * permissions allow. Location fixes and GGA sentences both feed updateLocation, which rewrites the
 * shared notificationBuilder and shareAction and reposts them under id 1. The signal listener
 * rewrites the title. The tracker's callbacks reset the text when searching and stop the service
 * when the signal is lost, and onDestroy unregisters the listeners.
 */
package com.Telmetor.notification;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.Telmetor.coords.projection.Projection;
import com.Telmetor.geo.LocationProviders;
import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.UnitPreferences;
import com.Telmetor.gpsdata.activities.MainActivity;
import com.Telmetor.gpsdata.gps.GpsStateListener;
import com.Telmetor.gpsdata.gps.GpsStatusMonitor;
import com.Telmetor.gpsdata.gps.SignalListener;
import com.Telmetor.gpsdata.listeners.GpsDataListener;
import com.Telmetor.gpsdata.preferences.PreferencesActivity;
import com.Telmetor.ui.ShareUtils;

import java.util.List;

public class GpsNotificationService extends Service {

    private NotificationManager notificationManager;

    private LocationManager locationManager;
    private Projection coordinateFormatter;
    private UnitPreferences unitFormatter;
    /**
     * Latest accepted fix; null before the first one and after onSearching, and updateLocation
     * does nothing while it is null.
     */
    private Location lastLocation;
    /**
     * Values from the last parsed GGA sentence; both stay 0 until one parses, and getAltitudeText
     * compares against their sum.
     */
    private float seaLevelAltitude;
    private float geoidHeight;

    /**
     * Kept as a field so its pending intent can be swapped as the position changes without
     * rebuilding the notification.
     */
    private NotificationCompat.Action shareAction;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Set by onFixed and cleared by onSearching, so the waiting reset happens once per lost fix
     * rather than on every search report.
     */
    private boolean hasFix = false;

    GpsStatus.NmeaListener nmeaListener = new GpsStatus.NmeaListener() {
        @Override
        public void onNmeaReceived(long timestamp, String sentence) {
            if (sentence.startsWith("$GPGGA")) {
                String[] elements = sentence.split(",");
                // At least 13 fields are required, which guarantees that indexes 9 and 11 exist.
                if (elements.length > 12) {
                    // GGA field 9 is the altitude above mean sea level, field 11 the geoid separation
                    String msl = elements[9];
                    String geoid = elements[11];

                    // A blank or non-numeric field makes parseFloat throw, so the sentence is
                    // dropped. A geoid failure still leaves the new altitude stored.
                    try {
                        seaLevelAltitude = Float.parseFloat(msl);
                        geoidHeight = Float.parseFloat(geoid);
                        // Refreshing here lets new GGA altitude data reach the notification
                        // between location fixes.
                        updateLocation();
                    } catch (Exception e) {

                    }

                }
            }

        }
    };

    /**
     * Created in startTracking; updateLocation reports each displayed fix to it through
     * setLastFixTime.
     */
    private GpsStatusMonitor gpsTracker;

    SignalListener signalListener = new SignalListener() {
        @Override
        public void onSignalInfo(int used, int seen) {
            // Title shows used and seen satellite counts, for example "Satellites 6/9".
            notificationBuilder.setContentTitle(getString(R.string.sats_count, used, seen));
            updateNotification(notificationBuilder);
        }
    };

    /**
     * Every callback is empty; the notification takes its data from the signal, location and NMEA
     * listeners instead.
     */
    GpsDataListener gpsListener = new GpsDataListener() {
        @Override
        public void onSatellites(List<GpsSatellite> sv) {
        }

        @Override
        public void onCoordinates(float seaLevelAltitude, float geoidHeight) {
        }

        @Override
        public void onLocation(Location location) {
        }

        @Override
        public void onGpsStopped() {
        }

        @Override
        public void onFixTime(int ttffMillis) {
        }
    };

    GpsStateListener trackerListener = new GpsStateListener() {
        @Override
        public void onFixed() {
            hasFix = true;
        }

        @Override
        public void onSearching() {
            // Resets the notification to the waiting state only after a fix has been reported.
            if (hasFix) {
                notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                notificationBuilder.setContentText(getString(R.string.status_waiting_for_position));
                notificationBuilder.setSubText(null);
                shareAction.actionIntent = null;
                updateNotification(notificationBuilder);
            }
            // Clearing the location makes later GGA sentences skip updateLocation, so a stale
            // position is not shown again until a new fix arrives.
            hasFix = false;
            lastLocation = null;
        }

        @Override
        public void onLost() {
            // Stopping the service triggers onDestroy, which unregisters the listeners and removes
            // the notification.
            GpsNotificationService.this.stopSelf();
        }
    };

    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The passive provider also delivers fixes from other providers, so only passive and
            // GPS origins are shown.
            if (LocationManager.PASSIVE_PROVIDER.equals(location.getProvider()) || LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
                lastLocation = location;
                updateLocation();
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        notificationBuilder = createNotification();
        // Id 1 matches updateNotification, so later notify calls replace this notification instead
        // of adding another.
        startForeground(1, notificationBuilder.build());
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // From M on, both location permissions must be granted at runtime. Without them nothing is
        // registered and the notification keeps its waiting text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int finePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            int coarsePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (finePermission == PackageManager.PERMISSION_GRANTED &&
                    coarsePermission == PackageManager.PERMISSION_GRANTED) {
                startTracking();
            }

        } else {
            startTracking();
        }

    }

    private NotificationCompat.Builder createNotification() {

        Intent baseIntent = new Intent(this, MainActivity.class);
        // FLAG_UPDATE_CURRENT with request code 0 reuses one pending intent for the main activity.
        PendingIntent baseActivity = PendingIntent.getActivity(this, 0, baseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        int color = ContextCompat.getColor(this, R.color.notification_circle_color);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(getString(R.string.application_this_name2));
        builder.setShowWhen(false);
        builder.setContentText(getString(R.string.status_waiting_for_position));
        builder.setContentIntent(baseActivity);
        builder.setCategory("status");
        builder.setColor(color);

        // Actions appear in the order hide, settings, share.
        builder.addAction(R.drawable.ic_close_blue_grey_500_24dp, getString(R.string.hide), createHideIntent());

        builder.addAction(R.drawable.ic_settings_blue_grey_500_24dp, getString(R.string.settings), createSettingsIntent());

        // The share action starts with no intent; updateLocation gives it one once a position
        // exists, and onSearching clears it again.
        shareAction = new NotificationCompat.Action.Builder(R.drawable.ic_share_blue_grey_500_24dp, getString(R.string.share), null).build();

        builder.addAction(shareAction);

        return builder;
    }

    private PendingIntent createSettingsIntent() {
        Intent intentSettings = new Intent(this, PreferencesActivity.class);
        return PendingIntent.getActivity(this, 0, intentSettings, 0);
    }

    /**
     * Sends this service an intent with the action "stopInternally", which onStartCommand turns
     * into stopSelf.
     */
    private PendingIntent createHideIntent() {
        Intent notificationStopIntent = new Intent(this, GpsNotificationService.class);
        notificationStopIntent.setAction("stopInternally");
        return PendingIntent.getService(this, 0, notificationStopIntent, 0);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int retVal;
        if (intent != null && intent.getAction() != null
                && intent.getAction().equals("stopInternally")) {
            this.stopSelf();
            // START_NOT_STICKY keeps the system from recreating the service after the user hides
            // it.
            retVal = START_NOT_STICKY;
        } else {
            // Every other start, including those from GpsStatusChangeReceiver, keeps the default
            // restart behaviour.
            retVal = super.onStartCommand(intent, flags, startId);
        }

        return retVal;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; the service only runs when started.
        return null;
    }

    private void startTracking() {
        gpsTracker = new GpsStatusMonitor(locationManager, trackerListener, 1000L);
        gpsTracker.setSatelliteListener(gpsListener);
        gpsTracker.setSignalListener(signalListener);
        // The monitor receives the raw GPS status callbacks and reports to trackerListener,
        // gpsListener and signalListener.
        locationManager.addGpsStatusListener(gpsTracker);

        if (LocationProviders.hasGpsProvider(this)) {
            // Passive updates are requested with a 1000 ms minimum interval and no minimum
            // distance.
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 1000, 0, locationListener);
            locationManager.addNmeaListener(nmeaListener);
        }
    }

    @Override
    public void onDestroy() {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // Listeners are removed before the service ends so none keep calling into a destroyed
            // service.
            locationManager.removeGpsStatusListener(gpsTracker);
            locationManager.removeUpdates(locationListener);
            locationManager.removeNmeaListener(nmeaListener);
        }

        super.onDestroy();
        // Passing true also removes the notification.
        this.stopForeground(true);
    }

    private void updateNotification(NotificationCompat.Builder builder) {
        notificationManager.notify(1, builder.build());
    }

    /**
     * The position text becomes the content text and the share payload, and the subtext combines
     * altitude, accuracy and speed. The last fix time is recorded first.
     */
    private void updateLocation() {
        if (lastLocation != null) {
            gpsTracker.setLastFixTime(SystemClock.elapsedRealtime());
            // The settings reset the shared instance when a unit changes; take the current one.
            unitFormatter = UnitPreferences.getInstance(this);
            coordinateFormatter = unitFormatter.getPositionFormatter();

            Object position = coordinateFormatter.convert(
                    lastLocation.getLatitude(),
                    lastLocation.getLongitude());


            notificationBuilder.setContentText(position.toString());
            shareAction.actionIntent = createShareIntent(position.toString());

            // Accuracy is truncated to a whole number before formatting, so 4.8 is shown as 4.
            String text = getString(R.string.altitude_accuracy_velocity,
                    getAltitudeText(),
                    unitFormatter.formatLength((int) lastLocation.getAccuracy()),
                    unitFormatter.formatSpeed(lastLocation.getSpeed()));

            notificationBuilder.setSubText(text);
            updateNotification(notificationBuilder);

        }
    }

    /**
     * Returns an empty string when the fix has no altitude. The sum of GGA sea-level altitude and
     * geoid height is compared with the fix altitude. For example, with 120.4 and 47.0 the sum is
     * 167.4; a fix altitude of 168.0 differs by 0.6, so 120 is shown, while a fix altitude of 150
     * differs by 17.4, so 150 is shown.
     */
    private String getAltitudeText() {
        String altitudeText = "";
        if (lastLocation.hasAltitude()) {
            double altitude = lastLocation.getAltitude();
            double estimatedAltitude = this.seaLevelAltitude + this.geoidHeight;
            if (Math.abs(altitude - estimatedAltitude) < 5) {
                // The fix altitude matches the NMEA data, so report the NMEA mean-sea-level altitude.
                altitudeText = unitFormatter.formatLength((int) this.seaLevelAltitude);
            } else {
                altitudeText = unitFormatter.formatLength((int) altitude);
            }
        }
        return altitudeText;
    }

    private PendingIntent createShareIntent(String position) {
        Intent chooserIntent = ShareUtils.createChooser(position, getString(R.string.share_position_with));

        // Request code 0 with FLAG_UPDATE_CURRENT means each call replaces the extras of the same
        // pending intent rather than creating a new one.
        return PendingIntent.getActivity(this, 0, chooserIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}

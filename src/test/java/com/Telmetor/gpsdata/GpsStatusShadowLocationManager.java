// The GPS receiver stand-in for tests and the start command: a Robolectric shadow that bridges the
// deprecated GpsStatus listeners onto the GNSS callbacks ShadowLocationManager drives.
package com.Telmetor.gpsdata;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import android.os.Handler;
import android.os.HandlerExecutor;
import android.os.Looper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Stock ShadowLocationManager throws UnsupportedOperationException from addGpsStatusListener when
 * the emulated API level is > 30, and the real SDK 35 addNmeaListener(GpsStatus.NmeaListener) is a
 * no-op returning false. This shadow bridges the deprecated listeners onto the GNSS callbacks the
 * stock shadow drives (simulateGnssStatus / simulateNmeaMessage).
 */
@Implements(LocationManager.class)
public class GpsStatusShadowLocationManager extends ShadowLocationManager {
  /**
   * Identity maps: removal must find the exact bridge made for that listener object, whatever its
   * equals() says.
   */
  private final Map<GpsStatus.Listener, GnssStatus.Callback> gps = new IdentityHashMap<>();
  private final Map<GpsStatus.NmeaListener, OnNmeaMessageListener> nmea = new IdentityHashMap<>();
  private GnssStatus lastStatus;
  private int ttff;

  /**
   * Callbacks run on the main looper, so GpsScenario.idle() delivers them.
   */
  private static Executor main() { return new HandlerExecutor(new Handler(Looper.getMainLooper())); }

  @Implementation
  protected boolean addGpsStatusListener(final GpsStatus.Listener listener) {
    GnssStatus.Callback cb = new GnssStatus.Callback() {
      @Override public void onStarted() { listener.onGpsStatusChanged(GpsStatus.GPS_EVENT_STARTED); }
      @Override public void onStopped() { listener.onGpsStatusChanged(GpsStatus.GPS_EVENT_STOPPED); }
      @Override public void onFirstFix(int ttffMillis) {
        // Stored before notifying, so a getGpsStatus call from inside the listener already sees
        // it.
        ttff = ttffMillis;
        listener.onGpsStatusChanged(GpsStatus.GPS_EVENT_FIRST_FIX);
      }
      @Override public void onSatelliteStatusChanged(GnssStatus status) {
        // Same order: the status is saved before the listener asks for it.
        lastStatus = status;
        listener.onGpsStatusChanged(GpsStatus.GPS_EVENT_SATELLITE_STATUS);
      }
    };
    gps.put(listener, cb);
    // The stock shadow then drives this callback from simulateGnssStatus.
    return registerGnssStatusCallback(main(), cb);
  }

  @Implementation
  protected void removeGpsStatusListener(GpsStatus.Listener listener) {
    // A listener that was never added is ignored.
    GnssStatus.Callback cb = gps.remove(listener);
    if (cb != null) unregisterGnssStatusCallback(cb);
  }

  /**
   * The argument is ignored; before any satellite report an empty status is returned.
   */
  @Implementation
  protected GpsStatus getGpsStatus(GpsStatus ignored) {
    // GpsStatus.create(GnssStatus,int) is @hide but public in android-all.
    return GpsStatus.create(lastStatus != null ? lastStatus : new GnssStatus.Builder().build(), ttff);
  }

  @Implementation
  protected boolean addNmeaListener(final GpsStatus.NmeaListener listener) {
    // The two listener types take the message and timestamp in opposite order.
    OnNmeaMessageListener bridge = (message, timestamp) -> listener.onNmeaReceived(timestamp, message);
    nmea.put(listener, bridge);
    return addNmeaListener(main(), bridge);
  }

  @Implementation
  protected void removeNmeaListener(GpsStatus.NmeaListener listener) {
    OnNmeaMessageListener b = nmea.remove(listener);
    // Calls the stock OnNmeaMessageListener overload with the bridge.
    if (b != null) removeNmeaListener(b);
  }

  /** The provider commands the app sent (provider:command), as the receiver would get them. */
  public final List<String> extraCommands = new ArrayList<>();

  @Implementation
  protected boolean sendExtraCommand(String provider, String command, Bundle extras) {
    // Extras are dropped; every command is accepted and reported as done.
    extraCommands.add(provider + ":" + command);
    return true;
  }
}

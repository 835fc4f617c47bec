/*
 * Callbacks through which GpsManager and its forwarders report fixes, signal strength, GPS enable
 * and status changes, and weak-signal events.
 */
package app.gps;

public interface GpsListener {
    void onGpsTimeout();

    void onLocationChanged2(LocationResult location);

    void onLocationFixed(LocationResult location);

    void onSignalChanged(int retry);

    void onRssiChanged(int rssi);

    void onGpsEnabledChanged(boolean enabled);

    void onGpsStatusChanged(int status);

    void onGpsWeakNotify();

    void onGpsLost();
}

/*
 * Single-method callback for integer GPS status changes.
 */
package app.gps;

interface GpsStatusListener {
    void onGpsStatusChanged(int status);
}

/*
 * Passes provider status changes to GpsManager.dispatchGpsStatus, which normalizes them and
 * notifies the listener.
 */
package app.gps;

class GpsStatusForwarder implements GpsStatusListener {
    final GpsManager manager;

    GpsStatusForwarder(GpsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onGpsStatusChanged(int status) {
        manager.dispatchGpsStatus(status);
    }
}

/*
 * Passes provider locations into GpsManager.dispatchLocation, where the stopped flag and fix
 * status filter them.
 */
package app.gps;

class LocationForwarder implements LocationListener {
    final GpsManager manager;

    LocationForwarder(GpsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLocation(LocationResult location) {
        manager.dispatchLocation(location);
    }
}

/*
 * A source of locations that also receives location and status events and passes them to the
 * listeners set on it.
 */
package app.gps;

interface GpsLocationProvider extends LocationListener, GpsStatusListener {
    void setLocationListener(LocationListener listener);

    void setGpsStatusListener(GpsStatusListener listener);

    LocationResult getLocation();

    void release();

    void setRoute(com.tencent.map.ama.data.route.Route route);
}

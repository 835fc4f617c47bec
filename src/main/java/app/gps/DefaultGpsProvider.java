/*
 * Keeps the most recent location it is handed and relays location and status events to whichever
 * listeners are set at that moment; setRoute and release do nothing.
 */
package app.gps;

class DefaultGpsProvider implements GpsLocationProvider {
    protected LocationListener locationListener;
    protected GpsStatusListener mGpsStatusListener;
    private LocationResult location;

    public DefaultGpsProvider() {
    }

    @Override
    public void setLocationListener(LocationListener listener) {
        locationListener = listener;
    }

    @Override
    public LocationResult getLocation() {
        return location;
    }

    @Override
    public void onGpsStatusChanged(int status) {
        // The listener is read into a local once, so a listener cleared between the null check and
        // the call cannot be dereferenced as null.
        GpsStatusListener listener = mGpsStatusListener;
        if (listener != null) {
            listener.onGpsStatusChanged(status);
        }
    }

    @Override
    public void setGpsStatusListener(GpsStatusListener listener) {
        mGpsStatusListener = listener;
    }

    @Override
    public void onLocation(LocationResult location) {
        // The location is stored before the listener runs, so getLocation called from inside the
        // callback already sees it.
        this.location = location;
        LocationListener listener = locationListener;
        if (listener != null) {
            listener.onLocation(location);
        }
    }

    public void setRoute(com.tencent.map.ama.data.route.Route route) {

    }

    public void release() {

    }
}

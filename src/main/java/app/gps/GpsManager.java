/*
 * Turns raw GPS fixes and status reports into events for one GpsListener. Fixes enter through
 * onGpsLocation and are converted to LocationResult. Status codes enter through onStatusUpdate.
 * Both go to a provider chosen by mode, which passes them back through LocationForwarder and
 * GpsStatusForwarder to dispatchLocation and dispatchGpsStatus. Those methods filter the events,
 * keep the last fix, and call the listener. start must come before events are expected, since it
 * creates the provider and wires the forwarders. stop sets a flag that every entry point and
 * forwarder checks.
 */
package app.gps;

import app.navi.gps.weak.GpsWeakMonitor;
import app.navi.util.GeoUtil;
import app.navi.util.StringUtil;

import com.tencent.map.navi.data.GpsLocation;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class GpsManager {
    private com.tencent.map.ama.data.route.Route route;
    private int mode;
    private boolean gpsEnabled = true;
    private GpsLocationProvider mProvider;
    private GpsWeakMonitor weakMonitor;
    /**
     * Package-private so ForwardingGpsListener can read the listener and the stopped flag
     * directly.
     */
    GpsListener listener;
    boolean stopped = false;
    /**
     * Last normalized status sent to the listener; it starts at 0, so the first dispatch of 1 or 2
     * always counts as a change.
     */
    private int gpsStatus = 0;
    private LocationResult locationResult;
    private int lastRssi = 0;
    private GpsLocation lastGpsLocation;

    public GpsManager(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 gives the default provider and mode 1 the simulated one. Any other mode returns null,
     * and start then wires no provider at all.
     */
    private GpsLocationProvider createProvider(int mode) {
        switch (mode) {
        case 0:
            return new DefaultGpsProvider();
        case 1:
            return new SimulateGpsProvider();
        default:
            return null;
        }
    }

    /**
     * Reports only changes. For example, status 0 gives enabled=false and normalized status 1.
     * Status 4 gives enabled=true and 1. Status 3 gives enabled=true and 2.
     */
    final void dispatchGpsStatus(int status) {
        if (stopped) {
            return;
        }
        boolean enabled = status != 0;
        int normalizedStatus = 1;
        if (status != 0 && status != 4) {
            normalizedStatus = 2;
        }
        if (gpsEnabled != enabled) {
            gpsEnabled = enabled;
            GpsListener listener = this.listener;
            if (listener != null) {
                listener.onGpsEnabledChanged(enabled);
            }
        }
        if (gpsStatus != normalizedStatus) {
            gpsStatus = normalizedStatus;
            GpsListener listener = this.listener;
            if (listener != null) {
                listener.onGpsStatusChanged(normalizedStatus);
            }
        }
    }

    /**
     * Signal-strength changes are reported for sources 0 and 4 even when the location is not a
     * fix. Only status 2 goes further: it is copied into the manager's own instance, sent to the
     * listener, and, when from source 0 with rssi of at least 2, counted as a fix by the weak
     * monitor.
     */
    final void dispatchLocation(LocationResult location) {
        if (stopped || location == null) {
            return;
        }
        int source = location.source;
        if (lastRssi != location.rssi
                && (source == 0 || source == 4)) {
            lastRssi = location.rssi;
            GpsListener listener = this.listener;
            if (listener != null) {
                listener.onRssiChanged(location.rssi);
            }
        }
        if (location.status != 2) {
            return;
        }
        if (locationResult == null) {
            locationResult = new LocationResult();
        }
        locationResult.copyFrom(location);
        GpsListener listener = this.listener;
        if (listener != null) {
            listener.onLocationChanged2(location);
        }
        if (weakMonitor != null
                && location.source == 0
                && location.rssi >= 2) {
            weakMonitor.onFixReceived();
        }
    }

    /**
     * Falls back in order: the cached fix, then the provider's stored location, then a synthetic
     * point at the start of the route. It returns null when all three are missing.
     */
    public LocationResult getLocation() {
        if (locationResult == null) {
            if (mProvider != null) {
                locationResult = mProvider.getLocation();
            }
        }
        if (locationResult == null) {
            locationResult = buildRouteLocation(route);
        }
        return locationResult;
    }

    /**
     * Needs at least two route points, because the direction is the bearing from the first point
     * to the second. Accuracy, altitude and speed are fixed, source is 2, and status keeps its
     * default of -1.
     */
    public LocationResult buildRouteLocation(com.tencent.map.ama.data.route.Route route) {
        if (route == null || route.points == null || route.points.size() < 2) {
            return null;
        }
        LatLng point = route.points.get(0);
        if (point == null) {
            return null;
        }
        LocationResult result = new LocationResult();
        result.timestamp = System.currentTimeMillis();
        result.longitude = point.longitude;
        result.latitude = point.latitude;
        result.direction = GeoUtil.calcBearing(point, route.points.get(1));
        result.accuracy = 5.0D;
        result.altitude = 10.0D;
        result.speed = 0.0D;
        result.provider = "gps";
        result.fusionProvider = "gps";
        result.source = 2;
        return result;
    }

    public boolean isPrimaryMode() {
        return mode == 0;
    }

    /**
     * The route only reaches the provider when start is called, so setting it afterwards does not
     * update a running provider.
     */
    public void setRoute(com.tencent.map.ama.data.route.Route route) {
        this.route = route;
    }

    /**
     * Only acts in mode 0 and only for the "gps" source. Codes 0, 1, 3 and 4 pass through
     * unchanged. Any other code, for example 5, maps to 2 and is not forwarded.
     */
    public void onStatusUpdate(String source, int status, String message) {
        if (stopped || !isPrimaryMode() || !"gps".equals(source)) {
            return;
        }
        int normalizedStatus = 4;
        switch (status) {
        case 0:
            normalizedStatus = 0;
            break;
        case 1:
            normalizedStatus = 1;
            break;
        case 3:
            normalizedStatus = 3;
            break;
        case 4:
            break;
        default:
            normalizedStatus = 2;
            break;
        }
        if (mProvider != null && normalizedStatus != 2) {
            mProvider.onGpsStatusChanged(normalizedStatus);
        }
    }

    /**
     * Listeners are detached before release so that late provider events go nowhere. The provider
     * is kept, so a later start reuses it.
     */
    public synchronized void stop() {
        stopped = true;
        listener = null;
        if (mProvider != null) {
            mProvider.setGpsStatusListener(null);
            mProvider.setLocationListener(null);
            mProvider.release();
        }
        if (weakMonitor != null) {
            weakMonitor.stop();
        }
    }

    public void pushLocation(LocationResult location) {
        dispatchLocation(location);
    }

    /**
     * Builds a new weak monitor on every call but creates the provider only once, then reattaches
     * fresh forwarders and hands it the stored route.
     */
    public synchronized void start(GpsListener listener) {
        stopped = false;
        this.listener = listener;
        weakMonitor = new GpsWeakMonitor(new ForwardingGpsListener(this));
        if (mProvider == null) {
            mProvider = createProvider(mode);
        }
        if (mProvider != null) {
            mProvider.setGpsStatusListener(new GpsStatusForwarder(this));
            mProvider.setLocationListener(new LocationForwarder(this));
            mProvider.setRoute(route);
        }
    }

    /**
     * Only mode 0 with status 0 and a non-null fix is handled. A blank fusion provider is replaced
     * by the plain provider name. "low_conf" fixes go straight to onLocationFixed and bypass the
     * provider and the cache. Other fixes are passed to the provider, whose location listener
     * leads to dispatchLocation.
     */
    public void onGpsLocation(GpsLocation gpsLocation, int status, String message) {
        if (stopped || !isPrimaryMode()) {
            return;
        }
        if (status != 0 || gpsLocation == null) {
            return;
        }
        if (StringUtil.isBlank(gpsLocation.getFusionProvider())) {
            gpsLocation.setFusionProvider(gpsLocation.getProvider());
        }
        if ("low_conf".equals(gpsLocation.getFusionProvider())) {
            LocationResult result = toLocationResult(gpsLocation);
            listener.onLocationFixed(result);
            return;
        }
        lastGpsLocation = gpsLocation;
        LocationResult gpsResult = toLocationResult(gpsLocation);
        if (mProvider != null && gpsResult != null) {
            mProvider.onLocation(gpsResult);
        }
    }

    /**
     * Status is always 2, so dispatchLocation treats every converted fix as valid. The fusion
     * provider sets the source: gps 0, network 4, gps_dr 6, network_dr 5, low_conf 7, and any
     * other value 0.
     */
    private LocationResult toLocationResult(GpsLocation gpsLocation) {
        if (gpsLocation == null) {
            return null;
        }
        LocationResult result = new LocationResult();
        result.status = 2;
        result.timestamp = gpsLocation.getTime();
        result.longitude = gpsLocation.getLongitude();
        result.latitude = gpsLocation.getLatitude();
        result.altitude = gpsLocation.getAltitude();
        result.accuracy = gpsLocation.getAccuracy();
        result.direction = gpsLocation.getDirection();
        result.speed = gpsLocation.getVelocity();
        result.phoneDirection = gpsLocation.getPhoneDirection();
        result.rssi = gpsLocation.getGpsRssi();
        result.source = gpsLocation.getFusionProvider().equals("gps") ? 0 : ((gpsLocation
                .getFusionProvider().equals("network")) ? 4 : ((gpsLocation
                .getFusionProvider().equals("gps_dr")) ? 6 : ((gpsLocation
                .getFusionProvider().equals("network_dr")) ? 5 : ((gpsLocation
                .getFusionProvider().equals("low_conf")) ? 7 : 0))));
        result.provider = gpsLocation.getProvider();
        result.fusionProvider = gpsLocation.getFusionProvider();
        result.fromGps = gpsLocation.isFromGps();
        result.motion = gpsLocation.getMotion();
        result.gpsQuality = gpsLocation.getGpsQuality();
        result.deltaAngle = gpsLocation.getDeltaAngle();
        result.deltaSpeed = gpsLocation.getDeltaSpeed();
        result.mainConfidence = gpsLocation.getMainConfidence();
        return result;
    }
}

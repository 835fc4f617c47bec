/*
 * Replays a route as a stream of simulated GPS fixes on its own thread. setRoute flattens the
 * route's points into PathPoints, marking each segment start and the route end as fixed, then
 * starts the thread. run repeatedly takes one Beacon from a queue and reports it to the listener
 * once per second. buildBeacons refills that queue with the route points plus points interpolated
 * about every 10.3 m, and pollBeacon drops some beacons that are not mandatory. The running flag
 * is shared between the caller's thread and the worker, which stops when the queue runs dry or
 * release clears the flag.
 */
package app.gps;

import app.navi.util.GeoUtil;
import app.navi.util.NumberUtil;

import com.tencent.map.navi.animation.geometry.PixelPoint;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

class SimulateGpsProvider extends Thread implements GpsLocationProvider {
    /**
     * With the value 2 and fastMode off, pollBeacon takes the second of two beacons in a row
     * unless the first is mandatory, so about every other optional beacon is dropped.
     */
    private int skipThreshold;
    /**
     * Queue of pending beacons: pollBeacon removes from the head and buildBeacons appends, aiming
     * at about 20 entries.
     */
    private ArrayList<Beacon> beacons;
    /**
     * Volatile because release and setRoute write it on the caller's thread while run reads it on
     * the worker thread.
     */
    private volatile boolean running;
    protected LocationListener listener;
    protected GpsStatusListener mGpsStatusListener;
    private LocationResult lastFix;
    private Beacon lastBeacon;
    /**
     * Number of non-null beacons removed by the latest pollBeacon call; computeDelay reads it when
     * fastMode is on.
     */
    private int skipCount;
    private boolean fastMode;
    private ArrayList<PathPoint> pathPoints;
    /**
     * Index of the next PathPoint that buildBeacons pairs with its successor; it ends at
     * pathPoints.size() once the end beacon is queued.
     */
    private int mIndex;
    /**
     * Count of beacons queued since the last fixed point; past maxUnfixedRun, interpolated beacons
     * are mandatory only near the next fixed point.
     */
    private int unfixedRun;
    /**
     * Measured in 10.3 m interpolation steps, so 28 gives a radius of 288.4 m around the next
     * fixed point.
     */
    private int nearRange;
    private int maxUnfixedRun;
    private boolean paused;

    public SimulateGpsProvider() {
        this.skipThreshold = 2;
        this.beacons = new ArrayList<>();
        this.running = false;
        this.fastMode = false;
        this.pathPoints = new ArrayList<>();
        this.mIndex = 0;
        this.unfixedRun = 0;
        this.paused = false;
        this.nearRange = 28;
        this.maxUnfixedRun = 35;
    }

    /**
     * Blocks the worker on this object's monitor once when paused is set, returning when the
     * thread is notified or interrupted; an interrupt is logged and the thread's interrupt flag is
     * set again.
     */
    private void waitIfPaused() {
        synchronized (this) {
            if (this.paused) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                    TLog.e("navisdk", 1, "checkToPauseThread", e);
                    Thread.currentThread().interrupt();
                }
            }

        }
    }

    @Override
    public void setLocationListener(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        this.running = false;
    }

    @Override
    public LocationResult getLocation() {
        return this.lastFix;
    }

    /**
     * External fixes are ignored; the fixes this class reports come from the route alone.
     */
    @Override
    public void onLocation(LocationResult location) {
    }

    @Override
    public void setRoute(com.tencent.map.ama.data.route.Route route) {
        // Only a call made while not running builds points and starts the thread; buildPathPoints
        // must run before running is set, because it does nothing when running is true.
        if (!this.running) {
            this.buildPathPoints(route);
            this.running = true;
            synchronized (this) {
                this.paused = false;
            }

            try {
                // A Thread can be started only once, so a call after the worker has been started
                // logs the IllegalThreadStateException instead of restarting.
                this.start();
            } catch (IllegalThreadStateException e) {
                TLog.d("navisdk", 4, "NavSimulateGpsProvider_startProvider" + e.getLocalizedMessage());
            }

        }
    }

    @Override
    public void onGpsStatusChanged(int status) {
        if (this.mGpsStatusListener != null) {
            this.mGpsStatusListener.onGpsStatusChanged(status);
        }

    }

    @Override
    public void run() {
        while (this.running) {
            SimulateGpsProvider.Beacon beacon = this.pollBeacon();
            // A null beacon together with an empty queue means the route is exhausted, and the
            // loop ends after this pass.
            if (this.beacons.isEmpty() && beacon == null) {
                this.running = false;
            }

            if (beacon != null && beacon.point != null) {
                // Records this beacon as lastBeacon for the next turn comparison.
                this.computeDelay(beacon);
                LocationResult location = new LocationResult();
                // Each fix carries the same status, speed, accuracy and signal values; only the
                // position, heading and time change.
                location.status = 2;
                location.speed = 15.0D;
                location.direction = beacon.heading;
                // Beacons store latitude in y and longitude in x; both are rounded to 6 decimals.
                location.latitude = NumberUtil.roundTo(beacon.point.y, 6);
                location.longitude = NumberUtil.roundTo(beacon.point.x, 6);
                location.timestamp = System.currentTimeMillis();
                location.accuracy = 5.0D;
                location.rssi = 4;
                location.provider = "gps";
                location.fusionProvider = "gps";
                this.lastFix = location;
                if (this.listener != null) {
                    this.listener.onLocation(location);
                }

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    TLog.e("navisdk", 1, "loop", e);
                    Thread.currentThread().interrupt();
                }

                this.waitIfPaused();
            }
        }

    }

    /**
     * Copies route.points into pathPoints. For each segment whose start index is not behind the
     * points already copied and lies inside the list, the points before it are added as unfixed
     * and the start point as fixed; the remaining points follow, with the last one fixed. Example:
     * 10 points with segment starts 0 and 4 give fixed points at 0, 4 and 9. Segments out of order
     * or out of range are skipped, and a null or empty route adds nothing.
     */
    private void buildPathPoints(com.tencent.map.ama.data.route.Route route) {
        int pointIndex = 0;
        if (!this.running && route != null && route.segments != null && route.segments.size() != 0) {
            ArrayList<RouteSegment> segments = route.segments;
            ArrayList<LatLng> points = route.points;
            if (points != null && points.size() != 0) {
                for (int segmentIndex = 0; segmentIndex < segments.size(); ++segmentIndex) {
                    RouteSegment segment = segments.get(segmentIndex);
                    if (segment != null) {
                        int startNum = segment.getStartNum();
                        if (startNum >= pointIndex && startNum < points.size() && pointIndex <= startNum) {
                            for (; pointIndex < startNum; ++pointIndex) {
                                SimulateGpsProvider.PathPoint pathPoint = new SimulateGpsProvider.PathPoint();
                                pathPoint.point = points.get(pointIndex);
                                pathPoint.fixedPoint = false;
                                this.pathPoints.add(pathPoint);
                            }

                            // 路段起点标记为固定点
                            SimulateGpsProvider.PathPoint segmentStart = new SimulateGpsProvider.PathPoint();
                            segmentStart.point = points.get(pointIndex);
                            segmentStart.fixedPoint = true;
                            this.pathPoints.add(segmentStart);
                            ++pointIndex;
                        }
                    }
                }

                // Skipped when the last segment started at the final point, since that point is
                // already in the list as fixed.
                if (pointIndex < points.size()) {
                    for (; pointIndex < points.size() - 1; ++pointIndex) {
                        SimulateGpsProvider.PathPoint pathPoint = new SimulateGpsProvider.PathPoint();
                        pathPoint.point = points.get(pointIndex);
                        pathPoint.fixedPoint = false;
                        this.pathPoints.add(pathPoint);
                    }

                    // 终点标记为固定点
                    SimulateGpsProvider.PathPoint endPoint = new SimulateGpsProvider.PathPoint();
                    endPoint.point = points.get(pointIndex);
                    endPoint.fixedPoint = true;
                    this.pathPoints.add(endPoint);
                }

            }
        }
    }

    /**
     * Tops up the queue, then removes beacons from the head until one is chosen: a mandatory
     * beacon is taken at once, otherwise the second one removed is taken. Example: [optional A,
     * optional B, …] returns B and discards A, while [mandatory A, …] returns A. Null entries are
     * dropped without being counted. The queue is topped up again afterwards so that run's
     * emptiness check sees any route points still left.
     */
    private SimulateGpsProvider.Beacon pollBeacon() {
        this.buildBeacons();
        SimulateGpsProvider.Beacon polled = null;
        this.skipCount = 0;

        while (this.beacons.size() > 0 && polled == null) {
            SimulateGpsProvider.Beacon candidate = this.beacons.remove(0);
            if (candidate != null) {
                if (candidate.mustEmit || !this.fastMode && this.skipCount >= this.skipThreshold - 1) {
                    polled = candidate;
                }

                ++this.skipCount;
            }
        }

        this.buildBeacons();
        return polled;
    }

    /**
     * Turns consecutive PathPoint pairs into beacons until the path ends or the queue holds at
     * least 20. The limit is checked only between pairs, so one long pair can add many more. Each
     * pair adds a beacon at its first point, headed toward the second, plus beacons interpolated
     * along the pair.
     */
    private void buildBeacons() {
        float[] results = new float[2];
        float heading = 0.0F;
        while (this.mIndex < this.pathPoints.size() - 1 && this.beacons.size() < 20) {
            SimulateGpsProvider.PathPoint current = this.pathPoints.get(this.mIndex);
            SimulateGpsProvider.PathPoint next = this.pathPoints.get(this.mIndex + 1);
            // Equal consecutive points produce no beacon; the fixed flag is carried over to the
            // duplicate so that a fixed point is not lost.
            if (next.point.equals(current.point)) {
                if (current.fixedPoint && !next.fixedPoint) {
                    next.fixedPoint = true;
                }
                ++this.mIndex;
                continue;
            }

            double latitude = current.point.latitude;
            double longitude = current.point.longitude;
            // results[0] receives the distance and results[1] the bearing, which may be negative;
            // the loop below normalises it to [0, 360).
            GeoUtil.distanceBetween(latitude, longitude, next.point.latitude, next.point.longitude, results);
            float distance = results[0];
            heading = results[1];

            while (heading < 0.0F) {
                heading += 360.0F;
            }

            SimulateGpsProvider.Beacon beacon = new SimulateGpsProvider.Beacon();
            beacon.point = new PixelPoint(longitude, latitude);
            beacon.heading = heading;
            // Segment starts and the route end are mandatory; other route points may be skipped by
            // pollBeacon.
            beacon.fixedPoint = beacon.mustEmit = current.fixedPoint;
            this.beacons.add(beacon);
            if (current.fixedPoint) {
                this.unfixedRun = 0;
            } else {
                ++this.unfixedRun;
            }

            // Looked up once per pair, so every interpolated beacon in the pair measures its
            // distance to the same upcoming fixed point.
            SimulateGpsProvider.PathPoint nextFixed = this.nextFixedPoint();
            // 按约 10.3 米的间隔在相邻路线点之间插值
            int steps = (int) (distance / 10.3F);
            // Example: a 50 m pair gives 4 steps and beacons at 1/4, 2/4 and 3/4 of the way; the
            // far point gets its own beacon when mIndex reaches it. Pairs shorter than 20.6 m get
            // no interpolated beacons.
            if (steps > 0) {
                double latitudeStep = (next.point.latitude - current.point.latitude) / steps;
                double longitudeStep = (next.point.longitude - current.point.longitude) / steps;

                for (int step = 0; step < steps - 1; ++step) {
                    double stepLatitude = current.point.latitude + (step + 1) * latitudeStep;
                    double stepLongitude = current.point.longitude + (step + 1) * longitudeStep;
                    SimulateGpsProvider.Beacon interpolated = new SimulateGpsProvider.Beacon();
                    interpolated.point = new PixelPoint(stepLongitude, stepLatitude);
                    interpolated.heading = heading;
                    // Evaluated before unfixedRun is incremented for this beacon.
                    interpolated.mustEmit = this.isNearFixedPoint(interpolated.point, nextFixed);
                    interpolated.fixedPoint = false;
                    ++this.unfixedRun;
                    this.beacons.add(interpolated);
                }
            }

            ++this.mIndex;
        }

        // Runs once, when the last PathPoint is reached, and the increment moves mIndex past it so
        // no second end beacon is made. The heading is the last bearing computed in this call, or
        // 0 if this call handled no pair of distinct points. A single-point path yields only this
        // beacon, and an empty path yields none.
        if (this.mIndex == this.pathPoints.size() - 1) {
            SimulateGpsProvider.PathPoint last = this.pathPoints.get(this.mIndex);
            SimulateGpsProvider.Beacon lastPointBeacon = new SimulateGpsProvider.Beacon();
            lastPointBeacon.point = new PixelPoint(last.point.longitude, last.point.latitude);
            lastPointBeacon.heading = heading;
            lastPointBeacon.mustEmit = true;
            lastPointBeacon.fixedPoint = true;
            this.beacons.add(lastPointBeacon);
            ++this.mIndex;
        }

    }

    /**
     * Registers the listener and reports status 3 to it straight away.
     */
    @Override
    public void setGpsStatusListener(GpsStatusListener listener) {
        this.mGpsStatusListener = listener;
        if (this.mGpsStatusListener != null) {
            this.mGpsStatusListener.onGpsStatusChanged(3);
        }

    }

    /**
     * Returns 1000 ms unless the beacon is fixed and the heading changed by at least 2 but less
     * than 10 degrees since the previous beacon; in that case it returns 500 ms per degree.
     * Example: 4° gives 2000 ms, 3° gives 1500 ms, and 1° or 12° give 1000 ms. The Java remainder
     * makes a change across north, such as 359° to 1°, come out as 358, which keeps 1000 ms.
     * lastBeacon is updated on every call.
     */
    private long computeDelay(SimulateGpsProvider.Beacon beacon) {
        long delay = 1000L;
        if (beacon.fixedPoint && this.lastBeacon != null && (!this.fastMode || this.skipCount <= this.skipThreshold * 2)) {
            float turn = Math.abs((beacon.heading - this.lastBeacon.heading) % 360.0F);
            if (turn < 10.0F && turn >= 2.0F) {
                delay = (long) Math.max(turn * 1000.0F / 2.0F, 1000L);
            }
        }

        this.lastBeacon = beacon;
        return delay;
    }

    /**
     * Scans forward from the pair's second point for the first fixed PathPoint and returns null
     * when none remains.
     */
    private SimulateGpsProvider.PathPoint nextFixedPoint() {
        int index = this.mIndex;

        do {
            ++index;
            if (index >= this.pathPoints.size()) {
                return null;
            }
        } while (!this.pathPoints.get(index).fixedPoint);

        return this.pathPoints.get(index);
    }

    /**
     * Interpolated beacons are mandatory while at most 35 beacons have been queued since the last
     * fixed point. Beyond that, only beacons within 288.4 m of the upcoming fixed point are
     * mandatory, so long stretches thin out except near the next segment start or the end. A null
     * target makes them optional.
     */
    private boolean isNearFixedPoint(PixelPoint position, SimulateGpsProvider.PathPoint target) {
        if (this.unfixedRun <= this.maxUnfixedRun) {
            return true;
        } else {
            float[] results = new float[3];
            if (target != null && target.fixedPoint) {
                GeoUtil.distanceBetween(target.point.latitude, target.point.longitude, position.y, position.x, results);
                return results[0] <= this.nearRange * 10.3F;
            } else {
                return false;
            }
        }
    }

    /**
     * One queued output position with its heading: mustEmit forces pollBeacon to take it, and
     * fixedPoint lets computeDelay weigh its turn.
     */
    private class Beacon {
        PixelPoint point;
        float heading;
        boolean mustEmit;
        boolean fixedPoint;

        private Beacon() {
        }
    }

    /**
     * A route point with its fixed flag; speed and heading also take part in equals and hashCode.
     */
    private class PathPoint {
        LatLng point;
        double speed;
        double heading;
        boolean fixedPoint;

        private PathPoint() {
        }

        /**
         * Compares speed and heading with Double.compare, so NaN matches NaN and 0.0 differs from
         * -0.0, then compares the points using their own equals.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other != null && this.getClass() == other.getClass()) {
                SimulateGpsProvider.PathPoint that = (SimulateGpsProvider.PathPoint) other;
                if (Double.compare(that.speed, this.speed) != 0) {
                    return false;
                } else if (Double.compare(that.heading, this.heading) != 0) {
                    return false;
                } else {
                    if (this.point != null) {
                        return this.point.equals(that.point);
                    } else {
                        return that.point == null;
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Combines the same three fields as equals, folding each double's 64 bits into an int, so
         * equal PathPoints hash alike.
         */
        @Override
        public int hashCode() {
            int result = this.point != null ? this.point.hashCode() : 0;
            long speedBits = Double.doubleToLongBits(this.speed);
            long headingBits = Double.doubleToLongBits(this.heading);
            return (result * 31 + (int) (speedBits ^ speedBits >>> 32)) * 31
                    + (int) (headingBits ^ headingBits >>> 32);
        }
    }

}

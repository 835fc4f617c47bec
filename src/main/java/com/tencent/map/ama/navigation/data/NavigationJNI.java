/*
 * Java bridge to a native navigation library that is loaded once when the class initialises. Each
 * engine (drive, walk, bicycle, bus, light) has the same lifecycle: an init method returns a long
 * handle, later native calls take that handle, and the matching destroy releases it. In the other
 * direction, four callback methods pass events to the listener held in that mode's field and turn
 * its boolean reply into 1 or 0. The bus and light engine methods are synchronized on the
 * instance, so those calls on one NavigationJNI object run one at a time; the other natives take
 * no lock.
 */
package com.tencent.map.ama.navigation.data;

public class NavigationJNI {
    /**
     * Per-mode listeners; a null field makes the matching callback return 1 without dispatching
     * anything.
     */
    private NavData busListener;
    private NavData walkListener;
    private DriveListener driveListener;
    private NavData bicycleListener;

    static {
        // If loading fails the error is swallowed, so the class still initialises, but the first
        // native method called afterwards throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("txnavengine");
        }
        catch (UnsatisfiedLinkError e) {
            // a missing native library is ignored here
        }
    }

    /**
     * Replaces any earlier drive listener; passing null stops dispatch from driveCallback.
     */
    public void setDriveListener(DriveListener l) {
        this.driveListener = l;
    }

    public void setWalkListener(NavData l) {
        this.walkListener = l;
    }

    // Callbacks return 1 when no listener is set or the listener accepted the event.
    public int bicycleCallback(int type, int len, String extra, byte[] data) {
        // Same shape as the other three callbacks: the listener's boolean reply becomes an int,
        // true to 1 and false to 0, so the caller receives a plain integer.
        int result;
        if (this.bicycleListener == null) {
            return 1;
        }
        if (this.bicycleListener.onEngineCallback(type, len, extra, data)) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    public int busCallback(int type, int len, String extra, byte[] data) {
        int result;
        if (this.busListener == null) {
            return 1;
        }
        if (this.busListener.onEngineCallback(type, len, extra, data)) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Unlike the other callbacks it takes no extra string and passes data before len, matching
     * DriveListener.onEngineCallback(type, data, len) as called below.
     */
    public int driveCallback(int type, byte[] data, int len) {
        int result;
        if (this.driveListener == null) {
            return 1;
        }
        if (this.driveListener.onEngineCallback(type, data, len)) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    public int walkCallback(int type, int len, String extra, byte[] data) {
        int result;
        if (this.walkListener == null) {
            return 1;
        }
        if (this.walkListener.onEngineCallback(type, len, extra, data)) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Replaces any earlier bicycle listener; BicycleNavEngine.setListener routes here.
     */
    public void setBicycleListener(NavData l) {
        this.bicycleListener = l;
    }

    /**
     * Native declarations from here on: most take the engine handle first, and many byte[]
     * payloads travel with an explicit length argument instead of relying on the array's size.
     */
    public native int nativeAddNewRoutes(long handle, byte[] data, int dataLength, byte[] extra, int extraLength);

    public native void nativeBicycleForceReflux(long handle);

    public native void nativeClearRecommendedParkingInfo(long handle);

    public native void nativeDeleteAllCandidateRoute(long handle);

    @Deprecated
    public native void nativeDeleteRoute(long handle, byte[] data, int dataLength);

    public native void nativeDestroyBicycleEngine(long handle);

    /**
     * Bus destroy shares the instance lock with the other bus calls, so it cannot run while
     * setBusData or setBusGPSPoint on the same object is in progress.
     */
    public synchronized native void nativeDestroyBusEngine(long handle);

    public native void nativeDestroyEngine(long handle);

    public synchronized native void nativeDestroyLightEngine(long handle);

    public native void nativeDestroyWalkEngine(long handle);

    public native void nativeForceReflux(long handle);

    public native int nativeGetBicycleDistanceToBegin(long handle);

    public native int nativeGetBicycleDistanceToPoint(long handle, byte[] data, int dataLength, int x, int y);

    public native int nativeGetDistanceToBegin(long handle, byte[] data, int dataLength);

    public native int nativeGetDistanceToRouteEnd(long handle, byte[] data, int dataLength);

    /**
     * Takes two positions on the light route, each given as an index plus x and y, and returns an
     * int from the native side.
     */
    public synchronized native int nativeGetLightDistanceOfA2BInRoute(long handle, int fromIndex, int fromX, int fromY, int toIndex, int toX, int toY);

    public synchronized native int nativeGetLightDistanceToPoint(long handle, byte[] data, int dataLength, int x, int y);

    /**
     * The result int[] is an array the native side can write into, the usual JNI way of returning
     * values besides the return type.
     */
    public native void nativeGetRemainRedLights(long handle, byte[] data, int[] result);

    /**
     * output and outputLength are caller-allocated arrays the native side can fill; the GPS and
     * matched-point setters use the same pattern.
     */
    public native int nativeGetTrafficStatus(long handle, byte[] data, int dataLength, byte[] output, int[] outputLength);

    public native int nativeGetTunnelInsState(long handle);

    /**
     * Version queries take no handle, so they can be called before any engine exists.
     */
    public native long nativeGetVersionCode();

    public native String nativeGetVersionName();

    public native int nativeGetWalkDistanceToBegin(long handle);

    public native int nativeGetWalkDistanceToPoint(long handle, byte[] data, int dataLength, int x, int y);

    /**
     * Each init returns the handle that later calls take; the bicycle variant receives its path as
     * bytes plus a test flag, see BicycleNavEngine.initEngine.
     */
    public native long nativeInitBicycleEngine(byte[] path, boolean isTest);

    public synchronized native long nativeInitBusEngine();

    public native long nativeInitEngine(String path);

    public native boolean nativeInitHmm(long handle, long matchHandle, String path);

    public synchronized native long nativeInitLightEngine();

    public native long nativeInitWalkEngine();

    public native void nativePauseHmm(long handle);

    public native void nativeResumeHmm(long handle);

    /**
     * The parameter order differs from BicycleNavEngine.setData: here linkId, reserved,
     * linkAvgSpeed and turnType come before multiDirIndex and multiDirCount.
     */
    public native int nativeSetBicycleData(long handle, int[] xs, int[] ys, int segmentId, byte[][] names, int segmentLinkDirection, byte[][] types, int linkType, int linkId,
                                           int reserved, int linkAvgSpeed, int turnType, byte[][] multiDirIndex, int multiDirCount);

    public native void nativeSetBicycleFencePoints(long handle, int[] xs, int[] ys, int count);

    public native void nativeSetBicycleGPSPoint(long handle, byte[] m, byte[] s, byte[] p, int type);

    @Deprecated
    public native void nativeSetBicycleGPSTolerantRadius(long handle, int radius);

    public native void nativeSetBicycleUsingHeading(long handle, boolean useHeading);

    /**
     * xs and ys are parallel coordinate arrays, and each byte[][] of encoded strings is paired
     * with its own count.
     */
    public synchronized native void nativeSetBusData(long handle, int[] xs, int[] ys, int count, byte[][] names, int namesCount, byte[][] types, int typesCount,
                                                     byte[][] extras, int extrasCount);

    public synchronized native void nativeSetBusGPSPoint(long handle, byte[] data, byte[] extra, int type);

    public synchronized native void nativeSetBusGPSTolerantRadius(long handle, int radius);

    public native void nativeSetConflictReason(long handle, byte[] data, int dataLength);

    public native void nativeSetETA(long handle, byte[] data, int dataLength);

    public native void nativeSetEstrella(long handle, byte[] data, int dataLength);

    public native void nativeSetFencePoints(long handle, byte[] data, int dataLength);

    public native void nativeSetFirstMapPoint(long handle, byte[] data, int dataLength);

    public native void nativeSetForbiddenActions(long handle, int actions);

    public native void nativeSetGPSPoint(long handle, byte[] data, int dataLength, byte[] output, int[] outputLength);

    public native void nativeSetGPSPointNoGpsAngle(long handle, byte[] data, int dataLength, byte[] output, int[] outputLength);

    public synchronized native int nativeSetLightData(long handle, int[] xs, int[] ys, int count);

    public synchronized native void nativeSetLightFencePoints(long handle, int[] xs, int[] ys, int count);

    public synchronized native boolean nativeSetLightGPSPoint(long handle, byte[] data, byte[] extra);

    public synchronized native void nativeSetLightGPSTolerantRadius(long handle, int radius);

    public synchronized native void nativeSetLightUsingHeading(long handle, boolean useHeading);

    public native long nativeSetMatchEngine(long handle, long matchHandle);

    public native void nativeSetMatchedPoint(long handle, byte[] data, int dataLength, byte[] output, int[] outputLength);

    public native int nativeSetNavData(long handle, byte[] data, int dataLength, byte[] extra, int extraLength);

    public native void nativeSetNaviMode(long handle, byte[] data, int dataLength);

    public native int nativeSetRecommendedParkingInfo(long handle, byte[] data, int dataLength);

    public native int nativeSetRoute(long handle, byte[] data, int dataLength);

    public native void nativeSetRoutesEta(long handle, byte[] data, int dataLength);

    public native int nativeSetTollFee(long handle, byte[] data, int dataLength);

    public native void nativeSetTrafficStatus(long handle, byte[] data, int dataLength);

    /**
     * Like the bus setter, with three link values and a turn type appended after the counted
     * arrays.
     */
    public native int nativeSetWalkData(long handle, int[] xs, int[] ys, int count, byte[][] names, int namesCount, byte[][] types, int typesCount, byte[][] extras,
                                        int extrasCount, int linkId, int reserved, int linkAvgSpeed, int turnType);

    public native void nativeSetWalkFencePoints(long handle, int[] xs, int[] ys, int count);

    public native void nativeSetWalkGPSPoint(long handle, byte[] m, byte[] s, byte[] p, int type);

    @Deprecated
    public native void nativeSetWalkGPSTolerantRadius(long handle, int radius);

    public native void nativeSetWalkUsingHeading(long handle, boolean useHeading);

    public native void nativeSetWeather(long handle, byte[] data, int dataLength);

    public native void nativeSetZeroNetwork(long handle, byte[] data, int dataLength);

    public native void nativeUpdateRoute(long handle, byte[] data, int dataLength, byte[] extra, int extraLength);

    public native void nativeWalkForceReflux(long handle);
}

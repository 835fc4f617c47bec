/*
 * Declares static native entry points into the OlRouteJni library for route planning, route
 * images, bike and walk planning, navigation sessions and a data-request channel with a callback.
 * Most methods take a long handle as their first argument, and NpdInit, OlRouteInit and
 * OlNavigationInit each return a long. The methods from OlRoutePlan through
 * OlNavigationSetCallback are static synchronized, so they lock on the JNI class and run one at a
 * time across threads. NpdInit, the Npd request methods and OlGetCityBetween take no lock.
 */
package com.tencent.map.ama.route.search;

public class JNI {
    static {
        try {
            // Runs once when the class is first initialized; an UnsatisfiedLinkError is only
            // printed, so the class still loads and a later native call throws instead.
            System.loadLibrary("OlRouteJni");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    public native static long NpdInit(String szDllPath, String szCache, String szSrvName, String szCid,
            int nVersion);

    public native static synchronized String OlRoutePlan(long lEng, String szGuid, int rsRouteData);

    public native static synchronized byte[] OlRoutePlanJce(long lEng, byte[] bytes);

    public synchronized static native byte[] OlGetImage(long lEng, int lParam);

    public synchronized static native byte[] OlGetImageByName(long lEng,int type, int id, String name);

    public synchronized static native void OlFreeRouteHandle(int nRouteHandle);

    public native static synchronized void OlFreeAllRouteHandles();

    public synchronized static native byte[] OlBikePlanJce(long lEng, byte[] bytes);

    public synchronized static native byte[] OlWalkPlanJce(long lEng, byte[] bytes);

    public synchronized static native  String OlRouteRecoloring(long lEng, int colorId);

    public synchronized static native  long OlRouteInit(String initParam);
    public synchronized static native  void OlRouteDestroy(long lEng);

    public synchronized static native  void OlRouteClearTraffic(long lEng);

    public synchronized static native  int OlRouteHasRoadIn(long lEng, int x, int y, int radius);

    public synchronized static native  long OlNavigationInit(String initParam);
    public synchronized static native  void OlNavigationDestroy(long lEng);
    public synchronized static native  int OlNavigationSetSavedRoute(long lEng, long routeId, int direction);
    public synchronized static native  void OlNavigationSetPoint(long lEng, Object point, int x, int y, int direction, int accuracy, int speed, int time);
    public synchronized static native  String OlNavigationGetNavInfo(long lEng);
    public synchronized static native  long OlNavigationSetCallback(long lEng, Object callback);

    public static native void NpdDestroy(long lRNpd);

    public static native void NpdRequestVersion(long lRNpd);

    public static native void NpdRequestData(long lRNpd, long digst, long anchor, long type, long scale);

    public static native void NpdOnlineSetResponse(long lRNpd, byte[] anData);

    public static native void NpdOnlineCancelBlock(long lRNpd,  int block);

    public static native void NpdSetCallback(long lRNpd, NpdCallback callback);

    public static native String[] OlGetCityBetween(long lRNpd, String keyword, int lat, int lon, String extra, int Debug, int cross);

    /**
     * Implemented by the caller and registered with NpdSetCallback; netRequest gets an int type
     * and a byte payload.
     */
    public interface NpdCallback {
        void netRequest(int type, byte[] data);
    }
}

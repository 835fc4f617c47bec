/*
 * Fans navigation events out to registered map views, callbacks and listeners, and moves most of
 * them onto the main thread first. Each public send or on method packs its arguments into a
 * Message with an integer what code and posts it to a Handler bound to the main Looper.
 * NaviMessageHandler switches on that code, unpacks the payload and calls the matching private
 * dispatch method, which walks the views, callbacks or listeners lists. init must run before
 * anything is posted, because every sender drops its event without error while the handler is
 * null, and release discards queued messages and empties the views and listeners. Voice
 * broadcasts, sensor direction and a stop issued on the main thread run directly on the calling
 * thread instead.
 */
package com.tencent.map.navi;

import app.navi.util.NaviUtil;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.ama.data.route.RoutePosition;
import com.tencent.map.ama.data.route.RouteProgress;
import com.tencent.map.ama.data.route.RouteMarker;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceDistanceOfTipsType;
import com.tencent.map.engine.NavAttachedPoint;
import com.tencent.map.engine.RouteSegmentInfo;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.ui.NaviEventListener;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NaviViewManager {

    /**
     * Static, so one monitor is shared by every instance. It guards creating and tearing down the
     * handler and lists in init and release, and several senders post while holding it so a
     * concurrent release cannot null the handler between the check and the post.
     */
    private static final byte[] lock = new byte[0];
    /**
     * Created in init on the main Looper and nulled in release. Every sender checks it first, so
     * events sent before init or after release are dropped silently.
     */
    private Handler handler;
    /**
     * Created by init, then cleared and nulled by release; addNaviView ignores views while it is
     * null. Dispatches iterate it directly, so a view callback must not add or remove views, since
     * the ArrayList iterator would throw ConcurrentModificationException.
     */
    private ArrayList<INaviView> views;
    /**
     * Only ever set through setCallbacks. init does not create it and release does not clear it,
     * so it stays whatever list the caller last supplied, which may be null.
     */
    private ArrayList<TencentNaviCallback> callbacks;
    /**
     * Set by the first dispatched navigation data and reset by release. While it is false,
     * dispatchAttachedLocation drops every update.
     */
    private boolean hasNavigationData = false;
    private boolean sensorEnabled;

    /**
     * Package-private, so only code in this package creates instances; init must still be called
     * before any event is delivered.
     */
    NaviViewManager() {
        sensorEnabled = false;
    }

    /**
     * Runs on the main thread for what code 1047. A null list is ignored, but an empty one is
     * still passed on. A view that is also a NaviEventListener gets the raw routes, and every
     * non-null view also gets them converted to RouteData, with the conversion repeated for each
     * view.
     */
    private void dispatchAddBackupRoutes(ArrayList<Route> list) {
        if (list == null) {
            return;
        }
        if (views != null) {
            for (INaviView view : views) {
                if (view instanceof NaviEventListener) {
                    ((NaviEventListener)view).updateRoutes(list);
                }
                if (view != null) {
                    view.onAddBackupRoutes(NaviUtil.toRouteDataListFromRoutes(list));
                }
            }
        }
    }

    /**
     * Runs for what code 1046. Null and empty lists are both ignored, so views never receive an
     * empty deletion.
     */
    private void dispatchDeleteBackupRoutes(ArrayList<String> list) {
        if ((list == null) || (list.size() == 0)) {
            return;
        }
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    view.onDeleteBackupRoutes(list);
                }
            }
        }
    }

    /**
     * Runs for what code 1049. onUpdateBackupRoutesTraffic already rejects null and empty lists,
     * so the check is not repeated here.
     */
    private void dispatchBackupRoutesTraffic(ArrayList<RouteTrafficStatus> list) {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    view.onUpdateBackupRoutesTraffic(list);
                }
            }
        }
    }

    /**
     * Runs for what code 1007 with the strength taken from arg1. Views and listeners receive it;
     * callbacks do not.
     */
    private void dispatchGpsRssi(int rssi) {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    view.onGpsRssiChanged(rssi);
                }
            }
        }
        if (listeners != null) {
            for (TencentNaviListener info : listeners) {
                info.onGpsRssiChanged(rssi);
            }
        }
    }

    /**
     * Runs for what code 1008 and reports the index to callbacks only.
     */
    private void dispatchPassedWayPoint(int index) {
        if (callbacks != null) {
            for (TencentNaviCallback callback : callbacks) {
                callback.onPassedWayPoint(index);
            }
        }
    }

    /**
     * Runs for what code 1037 using arg1: 0 starts and 1 ends, and any other value reaches no
     * view.
     */
    private void dispatchSmartLoc(int status) {
        if (views != null) {
            for (INaviView view : views) {
                if (view == null) {
                    continue;
                }
                if (status == 0) {
                    view.onSmartLocStart();
                } else if (status == 1) {
                    view.onSmartLocEnd();
                }
            }
        }
    }

    // Always false: nothing is suppressed.
    private boolean isSuppressed() {
        return false;
    }

    /**
     * Runs for what code 1044. Null text is dropped, and only views that are NaviEventListeners
     * can show it.
     */
    private void dispatchTextNotice(String string) {
        if (string == null) {
            return;
        }
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    if (view instanceof NaviEventListener) {
                        ((NaviEventListener)view).showMessage(string);
                    }
                }
            }
        }
    }

    /**
     * Runs for what code 1032. Unlike dispatchTextNotice, it passes a null string through.
     */
    private void dispatchTextUpdate(String string) {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    if (view instanceof NaviEventListener) {
                        ((NaviEventListener)view).showText(string);
                    }
                }
            }
        }
    }

    /**
     * Runs for what code 1025 and notifies views first, then callbacks, then listeners.
     */
    private void dispatchStartNavi() {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    if (view instanceof NaviEventListener) {
                        ((NaviEventListener)view).onStartNavi();
                    }
                }
            }
        }
        if (callbacks != null) {
            for (TencentNaviCallback callback : callbacks) {
                callback.onStartNavi();
            }
        }
        if (listeners != null) {
            for (TencentNaviListener info : listeners) {
                info.onStartNavi();
            }
        }
    }

    /**
     * Runs for what code 1012 and reaches every non-null view.
     */
    private void dispatchHideEnlargedIntersection() {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    view.onHideEnlargedIntersection();
                }
            }
        }
    }

    /**
     * Runs for what code 1003 and notifies callbacks, then listeners; views are not told here.
     */
    private void dispatchArrivedDestination() {
        if (callbacks != null) {
            for (TencentNaviCallback callback : callbacks) {
                callback.onArrivedDestination();
            }
        }
        if (listeners != null) {
            for (TencentNaviListener info : listeners) {
                info.onArrivedDestination();
            }
        }
    }

    /**
     * Runs for what code 1039. Only views are notified, whereas dispatchGpsWeak below also reaches
     * listeners.
     */
    private void dispatchGpsStrong() {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    view.onGpsStrongNotify();
                }
            }
        }
    }

    /**
     * Runs for what code 1038 and notifies views, then listeners.
     */
    private void dispatchGpsWeak() {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    view.onGpsWeakNotify();
                }
            }
        }
        if (listeners != null) {
            for (TencentNaviListener info : listeners) {
                info.onGpsWeakNotify();
            }
        }
    }

    /**
     * Runs for what code 1016; only views that are NaviEventListeners are reached.
     */
    private void dispatchRouteOverlayShow() {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    if (view instanceof NaviEventListener) {
                        ((NaviEventListener)view).onArrivedDestination();
                    }
                }
            }
        }
    }

    /**
     * Runs for what code 1033; only views that are NaviEventListeners are reached.
     */
    private void dispatchRouteOverlayHide() {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    if (view instanceof NaviEventListener) {
                        ((NaviEventListener)view).onHideLaneView();
                    }
                }
            }
        }
    }

    /**
     * Runs for what code 1018 and reaches every non-null view.
     */
    private void dispatchHideGuidedLane() {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    view.onHideGuidedLane();
                }
            }
        }
    }

    /**
     * Runs for what code 1004 and notifies callbacks, then listeners.
     */
    private void dispatchOffRoute() {
        if (callbacks != null) {
            for (TencentNaviCallback callback : callbacks) {
                callback.onOffRoute();
            }
        }
        if (listeners != null) {
            for (TencentNaviListener info : listeners) {
                info.onOffRoute();
            }
        }
    }

    /**
     * Runs for what code 1010; only views that are NaviEventListeners are reached.
     */
    private void dispatchUiReset() {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    if (view instanceof NaviEventListener) {
                        ((NaviEventListener)view).onShowNaviEnd();
                    }
                }
            }
        }
    }

    /**
     * Runs for what code 1009; only views that are NaviEventListeners are reached.
     */
    private void dispatchUiClear() {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    if (view instanceof NaviEventListener) {
                        ((NaviEventListener)view).onNaviEnd();
                    }
                }
            }
        }
    }

    /**
     * Runs for what code 1045, and a null route is ignored. Listener views get the raw route, and
     * every non-null view gets it converted to RouteData, together with traffic items built from
     * the route's events.
     */
    private void dispatchRouteChanged(Route route) {
        if (route == null) {
            return;
        }
        if (views != null) {
            for (INaviView view : views) {
                if (view instanceof NaviEventListener) {
                    ((NaviEventListener)view).showRoute(route);
                }
                if (view != null) {
                    view.onRouteDidChange(NaviUtil.toRouteData(route), NaviUtil.toTrafficItems(route.events));
                }
            }
        }
    }

    /**
     * Runs for what code 1035. sendDistanceTips guarantees three non-null entries, so no null
     * checks are needed on the tips.
     */
    private void dispatchDistanceTips(RouteGuidanceDistanceOfTipsType firstTips, RouteGuidanceDistanceOfTipsType secondTips, RouteGuidanceDistanceOfTipsType thirdTips) {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null && view instanceof NaviEventListener) {
                    ((NaviEventListener) view).updateTipsType(firstTips, secondTips, thirdTips);
                }
            }
        }

    }

    /**
     * Reached either directly from onStopNavi on the main thread or from the handler for what code
     * 1026. It notifies views, then callbacks, then listeners.
     */
    private void stopNavi() {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    if (view instanceof NaviEventListener) {
                        ((NaviEventListener)view).onStopNavi();
                    }
                }
            }
        }
        if (callbacks != null) {
            for (TencentNaviCallback callback : callbacks) {
                callback.onStopNavi();
            }
        }
        if (listeners != null) {
            for (TencentNaviListener info : listeners) {
                info.onStopNavi();
            }
        }
    }

    // Returns 1 only if every callback and listener returned non-zero; all of them are called.
    private int dispatchVoiceBroadcast(NaviTts naviTts) {
        // Starting at 1 means that with no callbacks and no listeners the result is 1.
        int res = 1;
        if (naviTts == null) {
            // A null text returns 0 before any callback or listener is called.
            return 0;
        }
        if (callbacks != null) {
            for (TencentNaviCallback callback : callbacks) {
                // The callback is called first in the condition, so every callback runs even after
                // res has dropped to 0. For example, returns of 1, 0, 1 move res from 1 to 1, 0,
                // 0, giving 0.
                if (!(callback.onVoiceBroadcast(naviTts) != 0 && res != 0)) {
                    res = 0;
                }
            }
        }
        // This runs on the caller's thread, not the handler's. The listeners are therefore copied
        // under the lock, and a release on another thread that clears the list cannot disturb this
        // loop; callbacks are iterated directly.
        ArrayList<TencentNaviListener> voiceListeners;
        synchronized (lock) {
            voiceListeners = listeners != null ? new ArrayList<TencentNaviListener>(listeners) : null;
        }
        if (voiceListeners != null) {
            for (TencentNaviListener info : voiceListeners) {
                if (!(info.onVoiceBroadcast(naviTts) != 0 && res != 0)) {
                    res = 0;
                }
            }
        }
        return res;
    }

    /**
     * Runs for what code 1006, where arg1 equal to 1 has been decoded to true. Views that are
     * NaviEventListeners and all listeners are told.
     */
    private void dispatchGpsStatus(boolean available) {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    if (view instanceof NaviEventListener) {
                        ((NaviEventListener)view).onGpsStatusChanged(available);
                    }
                }
            }
        }
        if (listeners != null) {
            for (TencentNaviListener info : listeners) {
                info.onGpsStatusChanged(available);
            }
        }
    }

    /**
     * Nulls and views already present by equals are ignored. A call before init or after release
     * is ignored too, because views is null then.
     */
    public void addNaviView(INaviView iNaviView) {
        if ((iNaviView != null) && (views != null) && !views.contains(iNaviView)) {
            views.add(iNaviView);
        }
    }

    /**
     * poiInfo is not carried; only the bare what code 1003 is posted.
     */
    public void sendArrivedDestination(String poiInfo) {
        if (handler != null) {
            handler.sendEmptyMessage(1003);
        }
    }

    /**
     * poiInfo is not carried; the handler dispatches what code 1016 with no payload.
     */
    public void sendRouteOverlayShow(String poiInfo) {
        if (handler != null) {
            handler.sendEmptyMessage(1016);
        }
    }

    /**
     * poiInfo is not carried; the handler dispatches what code 1012 with no payload.
     */
    public void sendHideEnlargedIntersection(String poiInfo) {
        if (handler != null) {
            handler.sendEmptyMessage(1012);
        }
    }

    /**
     * poiInfo is not carried; the handler dispatches what code 1018 with no payload.
     */
    public void sendHideGuidedLane(String poiInfo) {
        if (handler != null) {
            handler.sendEmptyMessage(1018);
        }
    }

    public void sendPendingUpdate(String poiInfo) {
        if (handler != null) {
            handler.sendEmptyMessage(1020);
        }
    }

    /**
     * obtainMessage takes a pooled Message already targeted at this handler, so only the what code
     * needs setting.
     */
    public void sendGpsWeak() {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = 1038;
            handler.sendMessage(obtainMessage);
        }
    }

    public void sendGpsStrong() {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = 1039;
            handler.sendMessage(obtainMessage);
        }
    }

    /**
     * Each piece is created only if missing, so a second call keeps existing views and listeners.
     * The handler uses the main Looper, so every queued dispatch runs on the main thread whichever
     * thread sent it. callbacks is not created here.
     */
    public void init() {
        synchronized (lock) {
            if (handler == null) {
                handler = new NaviMessageHandler(Looper.getMainLooper());
            }
            if (views == null) {
                views = new ArrayList();
            }
            if (listeners == null) {
                listeners = new ArrayList();
            }
        }
    }

    /**
     * The text travels in obj and is checked for null only at dispatch time.
     */
    public void sendTextNotice(String str) {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.obj = str;
            obtainMessage.what = 1044;
            handler.sendMessage(obtainMessage);
        }
    }

    /**
     * z is autoboxed to Boolean in obj and unboxed again in case 1027.
     */
    public void onChangeRes(boolean z) {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.obj = z;
            obtainMessage.what = 1027;
            handler.sendMessage(obtainMessage);
        }
    }

    /**
     * Packs poiId at index 0 and pos at index 1; case 1031 reads them in the same order and
     * forwards them to every callback.
     */
    public void onFollowRouteClick(String poiId, ArrayList<LatLng> pos) {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.obj = new Object[] { poiId, pos };
            obtainMessage.what = 1031;
            handler.sendMessage(obtainMessage);
        }
    }

    /**
     * The strength travels in arg1, so no object is attached to the message.
     */
    public void onGpsRssiChanged(int rssi) {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.arg1 = rssi;
            obtainMessage.what = 1007;
            handler.sendMessage(obtainMessage);
        }
    }

    /**
     * The flag is encoded as 1 or 0 in arg1, and case 1006 decodes it by comparing with 1.
     */
    public void onGpsStatusChanged(boolean enable) {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.arg1 = enable ? 1 : 0;
            obtainMessage.what = 1006;
            handler.sendMessage(obtainMessage);
        }
    }

    public void onOffRoute() {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = 1004;
            handler.sendMessage(obtainMessage);
        }
    }

    public void onStartNavi() {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = 1025;
            handler.sendMessage(obtainMessage);
        }
    }

    public void onStopNavi() {
        // On the main thread the stop is dispatched synchronously, so everyone has been told
        // before this returns. That path skips the handler check, and before init it reaches only
        // a non-null callbacks list, because views and listeners are still null.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            stopNavi();
            return;
        }
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = 1026;
            handler.sendMessage(obtainMessage);
        }
    }

    /**
     * Posting under the lock keeps release from nulling the handler between the check and
     * sendMessage.
     */
    public void onUpdateAttachedLocation(AttachedLocation attachedLocation) {
        synchronized (lock) {
            if (handler != null) {
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.obj = attachedLocation;
                obtainMessage.what = 1028;
                handler.sendMessage(obtainMessage);
            }
        }
    }

    public void onUpdateBackupRoutesTraffic(ArrayList<RouteTrafficStatus> arraylist) {
        // Null and empty lists are dropped here, before anything is queued.
        if (arraylist != null && !arraylist.isEmpty()) {
            if (handler != null) {
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.obj = arraylist;
                obtainMessage.what = 1049;
                handler.sendMessage(obtainMessage);
            }
        }
    }

    public void onUpdateCurrentRoute(RouteData routeData) {
        // A null routeData is dropped; the posted data reaches listeners only, through
        // dispatchRouteData.
        if ((handler != null) && (routeData != null)) {
            Message message = handler.obtainMessage();
            message.what = 1040;
            message.obj = routeData;
            handler.sendMessage(message);
        }

    }

    public void onUpdateTraffic(String title, int totalDistance, int remainDistance, ArrayList<LatLng> points, ArrayList<TrafficItem> trafficItems, boolean isInner) {
        TLog.d("navisdk", 2, "onUpdateTraffic totalDistance: " + totalDistance + ", remainDistance: " + remainDistance);
        if (handler != null) {
            Message message = handler.obtainMessage();
            // dispatchTrafficMessage reads this array by index: 0 title, 1 traffic items, 2
            // points, 3 the boxed inner flag. The distances ride in arg1 and arg2, so reordering
            // here means changing that reader too.
            message.obj = new Object[]{title, trafficItems, points, isInner};
            message.arg1 = totalDistance;
            message.arg2 = remainDistance;
            message.what = 10221;
            handler.sendMessage(message);
        }

    }

    /**
     * Synchronous, unlike most entry points; it returns the combined result of all callbacks and
     * listeners.
     */
    public int onVoiceBroadcast(NaviTts naviTts) {
        return dispatchVoiceBroadcast(naviTts);
    }

    /**
     * Clears queued messages before nulling the lists, so nothing posted earlier runs afterwards.
     * Resetting hasNavigationData makes attached locations wait for fresh data after the next
     * init. callbacks is left untouched.
     */
    public void release() {
        synchronized (lock) {
            if (handler != null) {
                // Passing null removes every pending message and runnable posted to this handler.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (views != null) {
                views.clear();
                views = null;
            }
            if (listeners != null) {
                listeners.clear();
                listeners = null;
            }
            hasNavigationData = false;
            return;
        }
    }

    /**
     * Keeps the list object itself, so, unlike after release, new views can still be added.
     */
    public void removeAllNaviViews() {
        if (views != null && views.size() > 0) {
            views.clear();
        }
    }

    /**
     * Matching is by equals, and only the first equal element is removed.
     */
    public void removeNaviView(INaviView iNaviView) {
        if (iNaviView != null && views != null && views.contains(iNaviView)) {
            views.remove(iNaviView);
        }
    }

    /**
     * Case 1037 treats arg1 0 as start and 1 as end; other values are ignored there.
     */
    public void sendSmartLoc(int status) {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.arg1 = status;
            obtainMessage.what = 1037;
            handler.sendMessage(obtainMessage);
        }
    }

    /**
     * The status object is posted as is, and case 1023 casts it back.
     */
    public void sendParallelRoadStatus(ParallelRoadStatus parallelRoadStatus) {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.obj = parallelRoadStatus;
            obtainMessage.what = 1023;
            handler.sendMessage(obtainMessage);
        }
    }

    /**
     * title is not carried. The byte array is handed to views that are NaviEventListeners as an
     * image update on the main thread.
     */
    public void sendRawBytes(String title, byte[] bytes) {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.obj = bytes;
            obtainMessage.what = 1042;
            handler.sendMessage(obtainMessage);
        }
    }

    /**
     * id is autoboxed to Integer inside the array. Case 1036 casts it back inside a try block, so
     * a malformed payload is dropped.
     */
    public void sendInfoUpdate(int id, String s) {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.obj = new Object[] { id, s };
            obtainMessage.what = 1036;
            handler.sendMessage(obtainMessage);
        }
    }

    /**
     * The flag is encoded as 1 or 0 in arg1.
     */
    public void sendNavStatus(boolean enable) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.arg1 = enable ? 1 : 0;
            message.what = 1005;
            handler.sendMessage(message);
        }
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * by every dispatch.
     */
    public void setCallbacks(ArrayList<TencentNaviCallback> callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Runs for what code 1040 and delivers to listeners only; views are not told.
     */
    private void dispatchRouteData(RouteData routeData) {
        if (listeners != null) {
            for (TencentNaviListener listener : listeners) {
                listener.onUpdateCurrentRoute(routeData);

            }
        }
    }

    /**
     * Created by init or replaced through setListeners, then cleared and nulled by release.
     */
    private ArrayList<TencentNaviListener> listeners;

    /**
     * Packs routeList at index 0 and title at index 1; case 1001 unpacks them in that order.
     */
    public void sendRouteList(List<com.tencent.map.ama.data.route.Route> routeList, String title) {
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.obj = new Object[] { routeList, title };
            obtainMessage.what = 1001;
            handler.sendMessage(obtainMessage);
        }
    }

    /**
     * Stores the given list itself, so a later release clears it in place and empties the caller's
     * list too.
     */
    public void setListeners(ArrayList<TencentNaviListener> arrayList) {
        this.listeners = arrayList;
    }

    /**
     * Runs for what code 1027 and reaches views that are NaviEventListeners, then every listener.
     */
    private void dispatchChangeRes(boolean res){
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    if (view instanceof NaviEventListener) {
                        ((NaviEventListener)view).onChangeRes(res);
                    }
                }
            }
        }

        if (listeners != null) {
            for (TencentNaviListener listener : listeners) {
                listener.onChangeRes(res);
            }
        }
    }

    /**
     * An inner class, so it calls the outer dispatch methods and reads the outer lists. init
     * always gives it the main Looper.
     */
    private class NaviMessageHandler extends Handler {

        public NaviMessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            // A what code with no case falls out of the switch and is ignored. Each cast below
            // must match what its sender put in obj, or a ClassCastException is thrown on the main
            // thread.
            switch (msg.what) {
                case 1001:
                    Object[] poiInfo;
                    // Indices match sendRouteList: the list is at 0 and the title at 1.
                    poiInfo = (Object[])msg.obj;
                    dispatchRouteList((List) poiInfo[0], (String) poiInfo[1]);
                    break;
                case 1002:
                    NavAttachedPoint point = (NavAttachedPoint)msg.obj;
                    dispatchAttachedPoint(point);
                    break;
                case 1003:
                    dispatchArrivedDestination();
                    break;
                case 1004:
                    dispatchOffRoute();
                    break;
                case 1006:
                    dispatchGpsStatus(msg.arg1 == 1);
                    break;
                case 1007:
                    dispatchGpsRssi(msg.arg1);
                    break;
                case 1008:
                    dispatchPassedWayPoint(msg.arg1);
                    break;
                case 1009:
                    dispatchUiClear();
                    break;
                case 1010:
                    dispatchUiReset();
                    break;
                case 1011:
                    Bitmap bitmap = (Bitmap) msg.obj;
                    dispatchEnlargedIntersection(bitmap);
                    break;
                case 1012:
                    dispatchHideEnlargedIntersection();
                    break;
                case 1015:
                    Object[] imageInfo;
                    imageInfo = (Object[]) msg.obj;
                    // Indices match sendBitmapLocation: the bitmap is at 0 and the position at 1.
                    Bitmap bitmap2 = (Bitmap) imageInfo[0];
                    LatLng processor = (LatLng) imageInfo[1];
                    dispatchBitmapLocation(bitmap2, processor);
                    break;
                case 1016:
                    dispatchRouteOverlayShow();
                    break;
                case 1017:
                    RouteMarker marker = (RouteMarker) msg.obj;
                    dispatchGuidedLane(marker);
                    break;
                case 1018:
                    dispatchHideGuidedLane();
                    break;
                case 1023:
                    ParallelRoadStatus status = (ParallelRoadStatus) msg.obj;
                    dispatchParallelRoadStatus(status);
                    break;
                case 1024:
                    NavigationData data = (NavigationData) msg.obj;
                    dispatchNavigationData(data);
                    break;
                case 1025:
                    dispatchStartNavi();
                    break;
                case 1026:
                    stopNavi();
                    break;
                case 1027:
                    // Unboxes the Boolean set by onChangeRes.
                    boolean res = (Boolean) msg.obj;
                    dispatchChangeRes(res);
                    break;
                case 1028:
                    AttachedLocation location = (AttachedLocation) msg.obj;
                    dispatchAttachedLocation(location);
                    break;
                case 1031:
                    // Unlike the other cases, this one delivers inline instead of through a
                    // dispatch method, and it reaches callbacks only.
                    Object[] clickInfo = (Object[])msg.obj;
                    String poiId = (String)clickInfo[0];
                    ArrayList processor3 = (ArrayList)clickInfo[1];
                    if (callbacks != null) {
                        Iterator iterator = callbacks.iterator();

                        while(iterator.hasNext()) {
                            TencentNaviCallback callback = (TencentNaviCallback)iterator.next();
                            callback.onFollowRouteClick(poiId, processor3);
                        }
                    }
                    break;
                case 1032:
                    String message = (String) msg.obj;
                    dispatchTextUpdate(message);
                    break;
                case 1033:
                    dispatchRouteOverlayHide();
                    break;
                case 1035:
                    // sendDistanceTips always builds a three-element array with no nulls, so
                    // indexing up to 2 is in range.
                    RouteGuidanceDistanceOfTipsType[] types = (RouteGuidanceDistanceOfTipsType[])msg.obj;
                    dispatchDistanceTips(types[0], types[1], types[2]);
                    break;
                case 1036:
                    // This is the only case that catches exceptions, so a wrong type, a short
                    // array or a null payload is dropped instead of crashing the main thread.
                    try {
                        // The cast from Object to int unboxes the Integer placed by
                        // sendInfoUpdate.
                        int id = (int)((Object[]) msg.obj)[0];
                        String s = (String) ((Object[]) msg.obj)[1];
                        dispatchInfoUpdate(id, s);
                    } catch (Exception e) {
                        // a malformed payload is ignored
                    }
                    break;
                case 1037:
                    dispatchSmartLoc(msg.arg1);
                    break;
                case 1038:
                    dispatchGpsWeak();
                    break;
                case 1039:
                    dispatchGpsStrong();
                    break;
                case 1040:
                    RouteData routeData = (RouteData) msg.obj;
                    dispatchRouteData(routeData);
                    break;
                case 1041:
                    // No sender in this class posts this code; the obj must be a non-null Float,
                    // or unboxing throws.
                    float direction = (Float) msg.obj;
                    dispatchSensorDirection(direction);
                    break;
                case 1042:
                    byte[] bytes = (byte[]) msg.obj;
                    dispatchRawBytes(bytes);
                    break;
                case 1043:
                    Object[] objects = (Object[]) msg.obj;
                    // Indices 2 and 3 hold Integers autoboxed by sendLatLngUpdate and are unboxed
                    // into the int parameters.
                    dispatchLatLngUpdate((String)objects[0],(LatLng)objects[1],(Integer)objects[2],(Integer)objects[3]);
                    break;
                case 1044:
                    dispatchTextNotice((String)msg.obj);
                    break;
                case 1045:
                    dispatchRouteChanged((Route)msg.obj);
                    break;
                case 1046:
                    dispatchDeleteBackupRoutes((ArrayList) msg.obj);
                    break;
                case 1047:
                    dispatchAddBackupRoutes((ArrayList)msg.obj);
                    break;
                case 1048:
                    dispatchTrafficStatus((RouteTrafficStatus) msg.obj);
                    break;
                case 1049:
                    dispatchBackupRoutesTraffic((ArrayList) msg.obj);
                    break;
                // This is the last case, so no break is needed.
                case 10221:
                    dispatchTrafficMessage(msg);
            }
        }
    }

    public void sendAttachedPoint(NavAttachedPoint navAttachedPoint) {
        // A null point is dropped before posting.
        if (handler != null && navAttachedPoint != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.obj = navAttachedPoint;
            obtainMessage.what = 1002;
            handler.sendMessage(obtainMessage);
        }
    }

    /**
     * Runs for what code 1002 and copies the engine point field by field into a fresh
     * RoutePosition, then hands it to views that are NaviEventListeners.
     */
    private void dispatchAttachedPoint(NavAttachedPoint point) {
        if (point == null) {
            return;
        } else {
            RoutePosition position = new RoutePosition();
            position.setRouteID(point.routeID);
            position.setValidAttach(point.isValidAttach);
            position.setLocation(point.location);
            position.setAttached(point.attachedLocation);
            position.setSegmentIndex(point.segmentIndex);
            position.setPrePointIndex(point.prePointIndex);
            position.setRoadDirection(point.roadDirection);
            position.setAttachDistance(point.direction);
            position.setVelocity(point.velocity);
            position.setTimestamp(point.timeStamp);
            position.setOffRoute(point.highway);
            position.defaultRotation = point.fadeOffset;
            position.enlargedZoom = point.curveZoom;
            position.defaultTilt = point.enlargeEndZoom;
            position.defaultZoom = point.enlargeStartZoom;
            position.setBackupRoutePoints(point.backupRoutePoints);
            position.setRemainDistance(point.remainDistance);
            position.setRemainTime(point.remainTime);
            position.setRemainTrafficLightCount(point.remainTrafficLightCount);
            position.setEnlargedStrategy(point.enlargedStrategy);
            position.setEnlargedCenter(point.snapLocation);
            RouteSegmentInfo segmentInfo = point.routeInfo;
            // Progress is set only when the point carries segment info and the attach is valid;
            // otherwise the position has no progress.
            if (segmentInfo != null && position.isValidAttach()) {
                RouteProgress progress = new RouteProgress();
                progress.setSegmentIndex(segmentInfo.segmentIndex);
                progress.setPointIndex(segmentInfo.pointIndex);
                progress.setRemainDistance(segmentInfo.intersection);
                progress.setTrafficLightCount(segmentInfo.actionLength);
                progress.setDistance(segmentInfo.distance);
                position.setProgress(progress);
            }
            if(views != null) {
                Iterator iterator = views.iterator();

                while(iterator.hasNext()) {
                    INaviView view = (INaviView)iterator.next();
                    if(view != null && view instanceof NaviEventListener) {
                        ((NaviEventListener)view).setRouteResult(position);
                    }
                }
            }
        }
    }

    /**
     * Runs for what code 1011, and a null bitmap is passed through to every non-null view.
     */
    private void dispatchEnlargedIntersection(Bitmap bitmap) {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    view.onShowEnlargedIntersection(bitmap);
                }
            }
        }
    }

    /**
     * Runs for what code 1015; only views that are NaviEventListeners receive the image and its
     * position.
     */
    private void dispatchBitmapLocation(Bitmap bitmap, LatLng latLng) {
        if (isSuppressed()) {
            return;
        }
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    if (view instanceof NaviEventListener) {
                        ((NaviEventListener)view).showIntersectionImage(bitmap, latLng);
                    }
                }
            }
        }
    }

    /**
     * Runs for what code 1042 and passes the array on without copying it.
     */
    private void dispatchRawBytes(byte[] rawBytes) {
        if (views != null) {
            for (INaviView iNaviView : views) {
                if (iNaviView != null) {
                    if (iNaviView instanceof NaviEventListener) {
                    	((NaviEventListener)iNaviView).updateImage(rawBytes);
                    }
                }
            }
        }
    }

    /**
     * title is not carried. Posting under the lock keeps release from nulling the handler
     * mid-post, and null data is dropped.
     */
    public void sendNavigationData(String title, com.tencent.map.navi.data.NavigationData navigationData) {
        synchronized (lock) {
            if (handler != null && navigationData != null) {
                Message message = handler.obtainMessage();
                message.obj = navigationData;
                message.what = 1024;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Runs for what code 1024. The data object is shared: views receive it first and listeners
     * afterwards.
     */
    private void dispatchNavigationData(NavigationData navigationData) {
        if (isSuppressed()) {
            // When suppressed, the speed limit is cleared on the shared object before any view or
            // listener sees it.
            navigationData.setLimitSpeed(0);
        }
        // Setting this flag opens the gate in dispatchAttachedLocation.
        hasNavigationData = true;
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    view.onUpdateNavigationData(navigationData);
                }
            }
        }
        if (listeners != null) {
            for (TencentNaviListener listener : listeners) {
                listener.onUpdateNavigationData(navigationData);
            }
        }
    }

    /**
     * Runs for what code 1023. Each callback gets the status, then its first hint road type, which
     * is 0 when the status is null. Views that are NaviEventListeners get the status even when it
     * is null.
     */
    private void dispatchParallelRoadStatus(ParallelRoadStatus status) {
        if (isSuppressed()) {
            return;
        }
        if (callbacks != null) {
            for (TencentNaviCallback callback : callbacks) {
                callback.onUpdateParallelRoadStatus(status);
                callback.onUpdateRoadType(status != null ? status.getFirstHintRoadType() : 0);
            }
        }
        if (views != null) {
            for (INaviView view : views) {
                if (view instanceof NaviEventListener) {
                    ((NaviEventListener)view).updateParallelRoad(status);
                }
            }
        }
    }

    /**
     * Runs for what code 1001; only views that are NaviEventListeners get the list and title.
     */
    private void dispatchRouteList(List<Route> routeList, String title) {
        // update route list
        if (views != null) {
            for (INaviView view : views) {
                if (view instanceof NaviEventListener) {
                    ((NaviEventListener)view).showRouteList(routeList, title);
                }
            }
        }
    }

    /**
     * title is not carried; only the bitmap is posted.
     */
    public void sendEnlargedIntersection(String title, Bitmap bitmap) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.obj = bitmap;
            message.what = 1011;
            handler.sendMessage(message);
        }
    }

    /**
     * Puts the bitmap before latLng, reversing the argument order; case 1015 reads them in that
     * order.
     */
    public void sendBitmapLocation(String poiId, LatLng latLng, Bitmap bitmap) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.obj = new Object[] { bitmap, latLng };
            message.what = 1015;
            handler.sendMessage(message);
        }
    }

    /**
     * Runs for what code 1017. A null marker is dropped, and views get only its icon.
     */
    private void dispatchGuidedLane(RouteMarker marker) {
        if (marker == null) {
            return;
        }
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    view.onShowGuidedLane(marker.getIcon());
                }
            }
        }
    }

    /**
     * title is not carried; a null marker is posted but dropped at dispatch.
     */
    public void sendGuidedLane(String title, RouteMarker marker) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.obj = marker;
            message.what = 1017;
            handler.sendMessage(message);
        }
    }

    /**
     * Runs for what code 1048, and a null status is passed through to every non-null view.
     */
    private void dispatchTrafficStatus(RouteTrafficStatus routeTrafficStatus) {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    view.onUpdateTraffic(routeTrafficStatus);
                }
            }
        }
    }

    /**
     * Unpacks the array built by onUpdateTraffic. For example, onUpdateTraffic("t", 5000, 1200,
     * pts, items, true) stores items at 1 and pts at 2, and each view receives ("t", 5000, 1200,
     * pts, items, true), restoring the original argument order.
     */
    private void dispatchTrafficMessage(Message message) {
        Object[] content = (Object[]) message.obj;
        String title = (String) content[0];
        // Unboxing the stored Boolean; a null at index 3 would throw here.
        boolean isInner = (Boolean) content[3];
        ArrayList<TrafficItem> list = (ArrayList<TrafficItem>) content[1];
        ArrayList<LatLng> list2 = (ArrayList<LatLng>) content[2];
        int totalDistance = message.arg1;
        int remainDistance = message.arg2;
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    view.onUpdateTraffic(title, totalDistance, remainDistance, list2, list, isInner);
                }
            }
        }
    }

    public void noopText(String text){

    }

    /**
     * Public and not posted, so a direct call runs on the caller's thread; case 1041 also routes
     * here on the main thread. Only ride and walk navigation listeners get the direction, and
     * other listeners are skipped.
     */
    public void dispatchSensorDirection(float direction){
        if (listeners != null) {
            for (TencentNaviListener listener : listeners) {
                if (listener instanceof TencentRideNaviListener) {
                    ((TencentRideNaviListener)listener).onDirectionUpdateBySensor(direction);
                } else if (listener instanceof TencentWalkNaviListener){
                    ((TencentWalkNaviListener)listener).onDirectionUpdateBySensor(direction);
                }
            }
        }
    }

    public void setSensorEnabled(boolean sensorEnabled) {
        this.sensorEnabled = sensorEnabled;
    }

    /**
     * lat is not carried; only the index travels, in arg1.
     */
    public void sendPassedWayPoint(String lat, int index) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.arg1 = index;
            message.what = 1008;
            handler.sendMessage(message);
        }
    }

    /**
     * Runs for what code 1043; only views that are NaviEventListeners show the marker.
     */
    private void dispatchLatLngUpdate(String attachedLocation, LatLng latLng, int speed, int msg){
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    if (view instanceof NaviEventListener) {
                        ((NaviEventListener)view).showMarker(attachedLocation, latLng, speed, msg);
                    }
                }
            }
        }
    }

    public void sendLatLngUpdate(String attachedLocation, LatLng latLng, int speed, int msg){
        if (handler != null) {
            Message message = handler.obtainMessage();
            // The order must match case 1043: location text, position, then speed and msg boxed as
            // Integers.
            message.obj = new Object[] { attachedLocation, latLng, speed, msg };
            message.what = 1043;
            handler.sendMessage(message);
        }
    }

    public void sendDeleteBackupRoutesList(ArrayList<String> routeList){
            // A null list is dropped here; an empty one is posted but then dropped by
            // dispatchDeleteBackupRoutes.
            if (handler != null && routeList != null) {
                    Message message = handler.obtainMessage();
                    message.obj = routeList;
                    message.what = 1046;
                    handler.sendMessage(message);
            }
    }

    /**
     * A null list is still posted; dispatchAddBackupRoutes then ignores it.
     */
    public void sendAddBackupRoutes(ArrayList<Route> routeList){
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.obj = routeList;
            message.what = 1047;
            handler.sendMessage(message);
        }
    }

    /**
     * A null route is still posted; dispatchRouteChanged then ignores it.
     */
    public void sendRouteChange(Route route){
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.obj = route;
            message.what = 1045;
            handler.sendMessage(message);
        }
    }

    /**
     * Shares the name with the six-argument overload but posts what code 1048, which sends a
     * single status to views.
     */
    public void onUpdateTraffic(RouteTrafficStatus routeTrafficStatus){
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.obj = routeTrafficStatus;
            message.what = 1048;
            handler.sendMessage(message);
        }
    }

    public void sendDistanceTips(RouteGuidanceDistanceOfTipsType firstTips, RouteGuidanceDistanceOfTipsType secondTips, RouteGuidanceDistanceOfTipsType thirdTips) {
        if (this.handler != null) {
            // Each null tip is replaced with a default-constructed instance, so the dispatch
            // always hands three non-null values to views.
            if (firstTips == null) {
                firstTips = new RouteGuidanceDistanceOfTipsType();
            }

            if (secondTips == null) {
                secondTips = new RouteGuidanceDistanceOfTipsType();
            }

            if (thirdTips == null) {
                thirdTips = new RouteGuidanceDistanceOfTipsType();
            }

            RouteGuidanceDistanceOfTipsType[] types = new RouteGuidanceDistanceOfTipsType[]{firstTips, secondTips, thirdTips};
            // Posted under the lock, so release cannot null the handler between the check above
            // and the post. A release that already finished is caught here, because the handler
            // is checked again.
            synchronized(lock) {
                if (this.handler != null) {
                    Message message = this.handler.obtainMessage();
                    message.obj = types;
                    message.what = 1035;
                    this.handler.sendMessage(message);
                }
            }
        }

    }

    /**
     * Runs for what code 1036; only views that are NaviEventListeners show the tip.
     */
    private void dispatchInfoUpdate(int id, String message) {
        if (views != null) {
            for (INaviView view : views) {
                if (view != null) {
                    if (view instanceof NaviEventListener) {
                        ((NaviEventListener)view).showTip(id, message);
                    }
                }
            }
        }
    }

    /**
     * Runs for what code 1028. An update that arrives before the first navigation data since init
     * or the last release is discarded, not deferred. Otherwise callbacks are told, then
     * listeners.
     */
    private void dispatchAttachedLocation(AttachedLocation attachedLocation) {
        if (!hasNavigationData) {
            return;
        }
        if (callbacks != null) {
            for (TencentNaviCallback callback : callbacks) {
                callback.onUpdateAttachedLocation(attachedLocation);
            }
        }
        if (listeners != null) {
            for (TencentNaviListener listener : listeners) {
                listener.onUpdateAttachedLocation(attachedLocation);
            }
        }
    }
}

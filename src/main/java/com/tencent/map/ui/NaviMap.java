/*
 * Drives navigation features of a TencentMap through reflection: the constructor fetches an
 * internal object by invoking the map's declared getMapPro method, and each wrapper then looks up
 * a declared method on that object's runtime class by name and exact parameter types, makes it
 * accessible and invokes it. The lookup is repeated on every call, with nothing cached. If the map
 * was null or any step throws, the stack trace is printed and the wrapper returns its default:
 * nothing, 0 or null.
 */
package com.tencent.map.ui;

import com.tencent.map.lib.mapstructure.MapRouteSectionWithName;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.IntersectionOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.IntersectionOverlayOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 通过反射调用TencentMap内部对象的导航相关方法
 */
public class NaviMap {
    /**
     * Stays null when the map was null or the getMapPro lookup failed; every wrapper then returns
     * at once.
     */
    private Object mMapPro = null;

    public NaviMap(TencentMap map) {
        if (map != null) {
            try {
                // getDeclaredMethod searches only the exact runtime class of the map, not its
                // superclasses, so getMapPro must be declared there.
                Method getMapProMethod = map.getClass().getDeclaredMethod("getMapPro");
                getMapProMethod.setAccessible(true);
                mMapPro = getMapProMethod.invoke(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final void setNaviStateEnabled(boolean enabled) {
        if (mMapPro == null)
            return;
        // Lookup matches parameter types exactly, so the target must declare a boxed Boolean
        // parameter; the primitive argument is autoboxed by invoke.
        Class[] parameterTypes = {
            Boolean.class
        };
        try {
            Method setNaviStateEnabledMethod = mMapPro.getClass().getDeclaredMethod("setNaviStateEnabled", parameterTypes);
            setNaviStateEnabledMethod.setAccessible(true);
            setNaviStateEnabledMethod.invoke(mMapPro, enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void animateToNaviPosition(LatLng target, float skew, float rotate, float zoom, boolean animate) {
        if (mMapPro == null)
            return;
        try {
            Class[] parameterTypes = {
                LatLng.class, float.class, float.class, float.class, boolean.class
            };
            // The wrapper named animateToNaviPosition forwards to a target method named
            // animateToNaviPosition2; the primitive float and boolean types here mean invoke
            // unboxes the boxed arguments.
            Method animateToNaviPositionMethod = mMapPro.getClass().getDeclaredMethod("animateToNaviPosition2",
                    parameterTypes);
            animateToNaviPositionMethod.setAccessible(true);
            animateToNaviPositionMethod.invoke(mMapPro, target, skew, rotate, zoom, animate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public final void clearRouteNameSegments() {
        if (mMapPro == null)
            return;
        try {
            Method clearRouteNameSegmentsMethod = mMapPro.getClass().getDeclaredMethod("clearRouteNameSegments");
            clearRouteNameSegmentsMethod.setAccessible(true);
            clearRouteNameSegmentsMethod.invoke(mMapPro);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public final void addRouteNameSegments(List<MapRouteSectionWithName> segments, List<LatLng> routeLine) {
        if (mMapPro == null)
            return;
        try {
            // Raw List parameter types are used, so the target must declare List parameters; the
            // names and points lists built by RouteRoadNamePointsMerger fit segments and
            // routeLine.
            Class[] parameterTypes = {
                    List.class, List.class
            };
            Method addMethod = mMapPro.getClass().getDeclaredMethod("addRouteNameSegments", parameterTypes);
            addMethod.setAccessible(true);
            addMethod.invoke(mMapPro, segments, routeLine);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void moveToNavPosition(CameraUpdate update, LatLng target) {
        if (mMapPro == null)
            return;
        try {
            Class[] parameterTypes = {
                    CameraUpdate.class, LatLng.class
            };
            Method moveMethod = mMapPro.getClass().getDeclaredMethod("moveToNavPosition", parameterTypes);
            moveMethod.setAccessible(true);
            moveMethod.invoke(mMapPro, update, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final float calNaviLevel2(LatLng arg0, LatLng arg1, float arg2, float arg3, int arg4, boolean arg5) {
        if (mMapPro == null)
            return 0;
        float result = 0.0f;
        try {
            Class[] parameterTypes = {
                    LatLng.class, LatLng.class, float.class, float.class, int.class, boolean.class
            };
            Method method = mMapPro.getClass().getDeclaredMethod("calNaviLevel2", parameterTypes);
            method.setAccessible(true);
            // invoke returns the target's float boxed as Float; if the call fails, or a null
            // return makes the unboxing throw, the catch keeps result at 0.0f, so 0 can mean
            // either an answer or an error.
            result = (Float) method.invoke(mMapPro, arg0, arg1, arg2, arg3, arg4, arg5);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final float calNaviLevel3(LatLng target, LatLng naviTarget, float angle, int left, int top, int right, int bottom, boolean isTrafficOn) {
        if (mMapPro == null)
            return 0;
        float result = 0.0f;
        try {
            Class[] parameterTypes = {
                    LatLng.class, LatLng.class, float.class, int.class, int.class, int.class, int.class, boolean.class
            };
            Method method = mMapPro.getClass().getDeclaredMethod("calNaviLevel3", parameterTypes);
            method.setAccessible(true);
            // Same fallback as calNaviLevel2: any failure leaves the returned level at 0.0f.
            result = (Float) method.invoke(mMapPro, target, naviTarget, angle, left, top, right, bottom, isTrafficOn);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The listener goes straight to the internal object; this class keeps no reference to it.
     */
    public final void setOnCameraChangeListener(TencentMap.OnCameraChangeListener listener) {
        if (mMapPro == null)
            return;
        try {
            Class[] parameterTypes = {
                TencentMap.OnCameraChangeListener.class
            };
            Method method = mMapPro.getClass().getDeclaredMethod("setOnCameraChangeListener", parameterTypes);
            method.setAccessible(true);
            method.invoke(mMapPro, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final IntersectionOverlay addIntersectionEnlargeOverlay(IntersectionOverlayOptions options) {
        if (mMapPro == null)
            return null;
        IntersectionOverlay result = null;
        try {
            Class[] parameterTypes = {
                IntersectionOverlayOptions.class
            };
            Method method = mMapPro.getClass().getDeclaredMethod("addIntersectionEnlargeOverlay", parameterTypes);
            method.setAccessible(true);
            // Callers must handle null, returned both when mMapPro is missing and when lookup,
            // invocation or the cast fails.
            result = (IntersectionOverlay) method.invoke(mMapPro, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The path string is forwarded as is, with no check here.
     */
    public final void setOptionalResourcePath(String omcResPath) {
        if (mMapPro == null)
            return;
        try {
            Class[] parameterTypes = {
                String.class
            };
            Method method = mMapPro.getClass().getDeclaredMethod("setOptionalResourcePath", parameterTypes);
            method.setAccessible(true);
            method.invoke(mMapPro, omcResPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

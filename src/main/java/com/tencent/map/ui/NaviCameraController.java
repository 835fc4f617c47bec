/*
 * Reaches hidden navigation features of the map object through reflection. The constructor invokes
 * a non-public getMapPro method once and keeps the result. Each public method then looks up a
 * method by name and parameter types on that object's class and invokes it. If the map is null or
 * the lookup fails, the stored object stays null and every call returns at once, giving 0 or null
 * where a value is expected. Reflective failures are printed and swallowed, so callers never see
 * an exception and cannot tell that a call was skipped.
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
 * Calls navigation camera methods on the map's internal pro object through reflection.
 */
public class NaviCameraController {
    /**
     * Result of getMapPro; while this is null, every method below returns without doing anything.
     */
    private Object mapPro = null;

    public NaviCameraController(TencentMap tmap) {
        try {
            if (tmap == null) {
                return;
            }

            // get map pro object

            final Class mapClazz = tmap.getClass();
            // getDeclaredMethod finds only methods declared by the runtime class itself, not
            // inherited ones, and setAccessible lets a non-public one be invoked.
            Method method = mapClazz.getDeclaredMethod("getMapPro");
            method.setAccessible(true);
            mapPro = method.invoke(tmap);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void animateToNaviPosition(LatLng llTarget, float lfMapSkew, float lfMapRotate, float lfMapZoom, boolean bAnimate) {
        if (mapPro == null) {
            return;
        }

        try {
            // Primitive parameters are matched with float.class and boolean.class, and invoke
            // unwraps the boxed arguments, so the type array and the argument array must stay in
            // the same order and length.
            final Method method = mapPro.getClass().getDeclaredMethod("animateToNaviPosition2", new Class[]{LatLng.class, float.class, float.class, float.class, boolean.class});
            method.setAccessible(true);
            method.invoke(mapPro, new Object[]{llTarget, lfMapSkew, lfMapRotate, lfMapZoom, bAnimate});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes a camera update and a target point to the inner moveToNavPosition; nothing is
     * returned, so a failed lookup shows only as a printed stack trace.
     */
    public final void moveToNavPosition(CameraUpdate tupdate, LatLng tTarget) {
        if (mapPro == null) {
            return;
        }
        try {
            final Method method = mapPro.getClass().getDeclaredMethod("moveToNavPosition", new Class[]{CameraUpdate.class, LatLng.class});
            method.setAccessible(true);
            method.invoke(mapPro, new Object[]{tupdate, tTarget});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the zoom level the inner calNaviLevel3 computes from two points, an angle, four
     * screen insets and the traffic flag. It returns 0 both when there is no inner object and when
     * the call fails, so a real 0 cannot be told apart from an error.
     */
    public final float calNaviLevel3(final LatLng llTarget, final LatLng llNaviTarget, final float fltAngle, int nLeft, int nTop, int nRight, int nBottom, boolean isTrafficOn) {
        if (mapPro == null) {
            return .0f;
        }
        float flevel = 0;
        try {

            // calculate the navigation zoom level
            final Method method = mapPro.getClass().getDeclaredMethod("calNaviLevel3", new Class[]{LatLng.class, LatLng.class, float.class, int.class, int.class, int.class, int.class, boolean.class});
            method.setAccessible(true);
            // The result is cast to Float and unboxed; a null result would throw here and be
            // caught, leaving flevel at 0.
            flevel = (Float) method.invoke(mapPro, new Object[]{llTarget, llNaviTarget, fltAngle, nLeft, nTop, nRight, nBottom, isTrafficOn});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flevel;
    }

    public final void setOptionalResourcePath(final String szPath) {
        if (mapPro == null) {
            return;
        }
        try {

            // set the optional resource path
            final Method method = mapPro.getClass().getDeclaredMethod("setOptionalResourcePath", new Class[]{String.class});
            method.setAccessible(true);
            method.invoke(mapPro, new Object[]{szPath});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the overlay the inner object creates, or null when there is no inner object or the
     * call fails, so callers must null-check.
     */
    public final IntersectionOverlay addIntersectionEnlargeOverlay(
            IntersectionOverlayOptions opt) {
        if (mapPro == null) {
            return null;
        }
        IntersectionOverlay intersectionOverlay = null;
        try {
            final Method method = mapPro.getClass().getDeclaredMethod("addIntersectionEnlargeOverlay", new Class[]{IntersectionOverlayOptions.class});
            method.setAccessible(true);
            intersectionOverlay = (IntersectionOverlay) method.invoke(mapPro, new Object[]{opt});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intersectionOverlay;
    }

    /**
     * route name segments
     *
     * @param segmentList
     * @param routeLine
     */
    @Deprecated
    public final void addRouteSegmentNames(final List<MapRouteSectionWithName> segmentList, final List<LatLng> routeLine) {
        if (mapPro == null) {
            return;
        }

        // The inner method is named addRouteNameSegments, with the words in a different order from
        // this method. It is matched on two raw List parameters, since generics are erased at
        // runtime. RouteSectionBuilder fills lists of exactly these two element types.
        try {

            // add the segments
            final Method method = mapPro.getClass().getDeclaredMethod("addRouteNameSegments", new Class[]{List.class, List.class});
            method.setAccessible(true);
            method.invoke(mapPro, new Object[]{segmentList, routeLine});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes what addRouteSegmentNames added, by calling the inner clearRouteNameSegments, which
     * takes no arguments.
     */
    @Deprecated
    public final void clearRouteNameSegments() {
        if (mapPro == null) {
            return;
        }

        try {

            // clear the segments
            final Method method = mapPro.getClass().getDeclaredMethod("clearRouteNameSegments");
            method.setAccessible(true);
            method.invoke(mapPro);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the listener on the inner object rather than through the public map object; a null
     * listener is passed through unchanged.
     */
    public final void setOnCameraChangeListener(final TencentMap.OnCameraChangeListener listener) {
        if (mapPro == null) {
            return;
        }

        try {

            // set the camera change listener
            final Method method = mapPro.getClass().getDeclaredMethod("setOnCameraChangeListener", new Class[]{TencentMap.OnCameraChangeListener.class});
            method.setAccessible(true);
            method.invoke(mapPro, new Object[]{listener});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

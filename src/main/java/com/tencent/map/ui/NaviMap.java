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
     * Stays null if the map was null or the getMapPro lookup failed. Every method below then does
     * nothing and returns 0 or null.
     */
    private Object mMapPro = null;

    /**
     * Exceptions from the lookup are printed, not thrown, so constructing never fails.
     */
    public NaviMap(TencentMap map) {
        if (map != null) {
            try {
                // getDeclaredMethod only finds methods declared on the map's runtime class itself,
                // not ones it inherits.
                Method getMapProMethod = map.getClass().getDeclaredMethod("getMapPro");
                getMapProMethod.setAccessible(true);
                mMapPro = getMapProMethod.invoke(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final void setNaviStateEnabled(boolean arg0) {
        if (mMapPro == null)
            return;
        // The parameter type is the wrapper Boolean, so only a method declared with a Boolean
        // parameter matches. A method taking a primitive boolean gives NoSuchMethodException,
        // which is printed and ignored.
        Class[] parameterTypes = {
            Boolean.class
        };
        try {
            Method setNaviStateEnabledMethod = mMapPro.getClass().getDeclaredMethod("setNaviStateEnabled", parameterTypes);
            setNaviStateEnabledMethod.setAccessible(true);
            setNaviStateEnabledMethod.invoke(mMapPro, arg0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void animateToNaviPosition(LatLng arg0, float arg1, float arg2, float arg3, boolean arg4) {
        if (mMapPro == null)
            return;
        try {
            Class[] parameterTypes = {
                LatLng.class, float.class, float.class, float.class, boolean.class
            };
            // The target method's name ends in 2, unlike this wrapper's name.
            Method animateToNaviPositionMethod = mMapPro.getClass().getDeclaredMethod("animateToNaviPosition2",
                    parameterTypes);
            animateToNaviPositionMethod.setAccessible(true);
            animateToNaviPositionMethod.invoke(mMapPro, arg0, arg1, arg2, arg3, arg4);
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
    public final void addRouteNameSegments(List<MapRouteSectionWithName> arg0, List<LatLng> arg1) {
        if (mMapPro == null)
            return;
        try {
            Class[] parameterTypes = {
                    List.class, List.class
            };
            Method addMethod = mMapPro.getClass().getDeclaredMethod("addRouteNameSegments", parameterTypes);
            addMethod.setAccessible(true);
            addMethod.invoke(mMapPro, arg0, arg1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void moveToNavPosition(CameraUpdate arg0, LatLng arg1) {
        if (mMapPro == null)
            return;
        try {
            Class[] parameterTypes = {
                    CameraUpdate.class, LatLng.class
            };
            Method moveMethod = mMapPro.getClass().getDeclaredMethod("moveToNavPosition", parameterTypes);
            moveMethod.setAccessible(true);
            moveMethod.invoke(mMapPro, arg0, arg1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when mMapPro is null or the call fails, so a result of 0 can also mean "no
     * result".
     */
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
            // invoke boxes the float return value, so it is unboxed through Float.
            result = (Float) method.invoke(mMapPro, arg0, arg1, arg2, arg3, arg4, arg5);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same failure rule as calNaviLevel2: 0 on any error.
     */
    public final float calNaviLevel3(LatLng arg0, LatLng arg1, float arg2, int arg3, int arg4, int arg5, int arg6, boolean arg7) {
        if (mMapPro == null)
            return 0;
        float result = 0.0f;
        try {
            Class[] parameterTypes = {
                    LatLng.class, LatLng.class, float.class, int.class, int.class, int.class, int.class, boolean.class
            };
            Method method = mMapPro.getClass().getDeclaredMethod("calNaviLevel3", parameterTypes);
            method.setAccessible(true);
            result = (Float) method.invoke(mMapPro, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final void setOnCameraChangeListener(TencentMap.OnCameraChangeListener arg0) {
        if (mMapPro == null)
            return;
        try {
            Class[] parameterTypes = {
                TencentMap.OnCameraChangeListener.class
            };
            Method method = mMapPro.getClass().getDeclaredMethod("setOnCameraChangeListener", parameterTypes);
            method.setAccessible(true);
            method.invoke(mMapPro, arg0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when mMapPro is null or the reflective call fails.
     */
    public final IntersectionOverlay addIntersectionEnlargeOverlay(IntersectionOverlayOptions arg0) {
        if (mMapPro == null)
            return null;
        IntersectionOverlay result = null;
        try {
            Class[] parameterTypes = {
                IntersectionOverlayOptions.class
            };
            Method method = mMapPro.getClass().getDeclaredMethod("addIntersectionEnlargeOverlay", parameterTypes);
            method.setAccessible(true);
            result = (IntersectionOverlay) method.invoke(mMapPro, arg0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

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

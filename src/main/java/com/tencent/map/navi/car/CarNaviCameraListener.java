/*
 * Listens for map camera moves and, only in two navigation modes, passes the new camera target to
 * the navigation view as its attached point. Finished moves are ignored.
 */
package com.tencent.map.navi.car;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

/**
 *  内部类，用于地图的动作监听
 */
class CarNaviCameraListener implements TencentMap.OnCameraChangeListener {
    final CarNaviView carNaviView;

    CarNaviCameraListener(CarNaviView carNaviView) {
        this.carNaviView = carNaviView;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Only MODE_3DCAR_TOWARDS_UP and MODE_2DMAP_TOWARDS_NORTH follow the camera; any other
        // mode, bounce included, leaves the attached point unchanged.
        if (NaviMode.MODE_3DCAR_TOWARDS_UP == carNaviView.naviMode || NaviMode.MODE_2DMAP_TOWARDS_NORTH == carNaviView.naviMode) {
            carNaviView.updateAttachedPoint(cameraPosition.target, false);
        }
    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
    }
}

/*
 * On every camera change in 3D car-up or 2D north-up mode, passes the owner's last point index and
 * the camera target to owner.eraseRouteToPoint. In other modes, and when a camera move finishes,
 * nothing happens.
 */
package com.tencent.map.navi.walk;

import com.tencent.map.navi.car.NaviMode;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

class NaviCameraListener implements TencentMap.OnCameraChangeListener {
    final WalkNaviView owner;

    NaviCameraListener(WalkNaviView owner) {
        this.owner = owner;
    }

    @Override
    public void onCameraChange(CameraPosition camera) {

        if (NaviMode.MODE_3DCAR_TOWARDS_UP == owner.naviMode || NaviMode.MODE_2DMAP_TOWARDS_NORTH == owner.naviMode) {
            owner.eraseRouteToPoint(owner.mPrePointIndex, camera.target);
        }
    }

    @Override
    public void onCameraChangeFinished(CameraPosition camera) {

    }
}

/*
 * Keeps the ride navigation view's map center in step with camera moves, but only while the view
 * is in the heading-up 3D mode or the north-up 2D mode.
 */
package com.tencent.map.navi.ride;

import com.tencent.map.navi.car.NaviMode;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

class RideCameraChangeListener implements TencentMap.OnCameraChangeListener {
    final RideNaviView naviView;

    RideCameraChangeListener(RideNaviView rideNaviView){
        this.naviView=rideNaviView;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        // In any other mode, bounce included, camera moves are ignored here; in these two, the new
        // camera target is paired with the view's mPrePointIndex.
        if (NaviMode.MODE_3DCAR_TOWARDS_UP == this.naviView.naviMode
                || NaviMode.MODE_2DMAP_TOWARDS_NORTH == this.naviView.naviMode) {
            naviView.updateMapCenter(this.naviView.mPrePointIndex, position.target);
        }
    }

    /**
     * Nothing happens when a move finishes, because all the work is done for each change.
     */
    @Override
    public void onCameraChangeFinished(CameraPosition position) { }
}

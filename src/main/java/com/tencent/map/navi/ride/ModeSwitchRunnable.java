/*
 * Restores the ride view's saved navigation mode. It makes the saved mode current, resets the
 * saved slot to bounce and refreshes the mode views. It updates the camera only when a last
 * location exists, then notifies the mode listener and the restore callback if they are set.
 */
package com.tencent.map.navi.ride;

import com.tencent.map.navi.car.NaviMode;

class ModeSwitchRunnable implements Runnable {

    final RideNaviView rideNaviView;

    ModeSwitchRunnable(final RideNaviView rideNaviView) {
        this.rideNaviView = rideNaviView;
    }

    @Override
    public void run() {
        rideNaviView.currentNaviMode = rideNaviView.savedNaviMode;
        // Because the slot is reset, running this a second time would switch to bounce rather than
        // to the earlier mode.
        rideNaviView.savedNaviMode = NaviMode.MODE_BOUNCE;
        rideNaviView.updateNaviModeViews();
        if (rideNaviView.lastLocation != null) {
            rideNaviView.updateCamera(rideNaviView.lastLocation, rideNaviView.lastRoute, rideNaviView.currentNaviMode, rideNaviView.currentNaviMode);
        }
        if (rideNaviView.naviModeListener != null) {
            rideNaviView.naviModeListener.onNaviModeChanged(rideNaviView.currentNaviMode);
        }
        if (rideNaviView.modeRestoreCallback != null) {
            rideNaviView.modeRestoreCallback.onModeRestored();
        }
    }
}

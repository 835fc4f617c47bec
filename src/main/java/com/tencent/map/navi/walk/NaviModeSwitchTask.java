/*
 * Ends a bounce period. It restores the mode saved in bounceReturnMode and sets that field back to
 * MODE_BOUNCE, then reapplies the camera centre proportion and recentres on the attached location
 * if there is one. Finally it tells the mode callback and the info panel. The mode is restored
 * first because the camera move and the callback both read owner.naviMode.
 */
package com.tencent.map.navi.walk;

import com.tencent.map.navi.car.NaviMode;

class NaviModeSwitchTask implements Runnable {
    final WalkNaviView owner;

    NaviModeSwitchTask(WalkNaviView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.naviMode = owner.bounceReturnMode;
        owner.bounceReturnMode = NaviMode.MODE_BOUNCE;

        owner.applyCameraCenterProportion();
        if (owner.attachedLocation != null) {
            owner.moveCameraToLocation(owner.attachedLocation, owner.locationAttached, owner.naviMode, owner.naviMode);
        }

        if (owner.modeChangeCallback != null) {
            owner.modeChangeCallback.onNaviModeChanged(owner.naviMode);
        }

        if (owner.naviInfoPanel != null) {
            owner.naviInfoPanel.onModeRestored();
        }
    }
}

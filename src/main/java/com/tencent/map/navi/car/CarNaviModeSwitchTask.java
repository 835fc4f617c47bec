/*
 * Restores the navigation view from bounce mode to the mode saved before it, then spreads the
 * change in order: camera proportion, camera position when a location is known, the mode callback,
 * every registered view listener, and the info panel.
 */
package com.tencent.map.navi.car;

import com.tencent.map.navi.view.NaviViewListener;

import java.util.Iterator;

/**
 * 从回弹模式恢复为之前导航模式的任务
 */
class CarNaviModeSwitchTask implements Runnable {
    final CarNaviView carNaviView;

    CarNaviModeSwitchTask(CarNaviView carNaviView) {
        this.carNaviView = carNaviView;
    }

    @Override
    public void run() {
        // naviMode must read lastNaviMode before the next line overwrites it with MODE_BOUNCE.
        carNaviView.naviMode = carNaviView.lastNaviMode;
        carNaviView.lastNaviMode = NaviMode.MODE_BOUNCE;

        // Runs before moveCameraByMode, so the move sees the proportion of the restored mode.
        carNaviView.updateCameraProportion();
        if (carNaviView.naviLocation != null) {
            // Both mode arguments are the restored mode; with no known location, no camera move
            // happens.
            carNaviView.moveCameraByMode(carNaviView.naviLocation, carNaviView.firstAttach, carNaviView.naviMode, carNaviView.naviMode);
        }

        if(carNaviView.naviModeCallback != null) {
            carNaviView.naviModeCallback.onNaviModeChanged(carNaviView.naviMode);
        }

        for (Iterator iterator = carNaviView.naviListeners.iterator(); iterator.hasNext();) {
            NaviViewListener naviViewListener = (NaviViewListener) iterator.next();
            naviViewListener.setNaviMode(carNaviView.naviMode);
        }
        if (null != carNaviView.infoPanel) {
            carNaviView.infoPanel.onNaviModeRestored();
        }
    }
}

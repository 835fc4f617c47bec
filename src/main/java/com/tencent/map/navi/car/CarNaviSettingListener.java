/*
 * Relays settings-panel actions to the navigation view. Mode and day/night changes and leaving
 * full view call the view directly. Road type and reroute requests go to the view's optional
 * callbacks. continueNavi ends bounce mode early by running the bounce task at once.
 */
package com.tencent.map.navi.car;

import com.tencent.map.navi.ui.car.NaviSettingView;

/**
 * 内部类，用于处理导航设置面板的回调
 */
class CarNaviSettingListener implements NaviSettingView.OnSettingListener {
    final CarNaviView carNaviView;

    CarNaviSettingListener(CarNaviView carNaviView) {
        this.carNaviView = carNaviView;
    }

    @Override
    public void onNaviModeChange(NaviMode mode) {
        carNaviView.setNaviMode(mode);
    }

    @Override
    public void onDayNightModeChange(DayNightMode mode) {
        carNaviView.setDayNightMode(mode);
    }

    @Override
    public void quitEullView() {
        carNaviView.exitFullViewMode();
    }

    @Override
    public void changeRoadType(int type) {
        // With no callback registered, the road type change is dropped silently; reroute below
        // works the same way.
        if (carNaviView.roadTypeCallback != null) {
            carNaviView.roadTypeCallback.onUpdateRoadType(type);
        }
    }

    @Override
    public void onRerouteClick() {
        if (carNaviView.rerouteCallback != null) {
            carNaviView.rerouteCallback.onRerouteClick();
        }
    }

    @Override
    public void onClose() {
    }

    @Override
    public void continueNavi(final int bounceTime) {
        // Acts only in bounce mode, and only when both handler and bounce task exist.
        if (carNaviView.naviMode == NaviMode.MODE_BOUNCE) {
            if (carNaviView.handler != null && carNaviView.bounceRunnable != null) {
                // Removing the pending delayed run first means the bounce task runs only now, not
                // a second time at its original time.
                carNaviView.handler.removeCallbacks(carNaviView.bounceRunnable);
                carNaviView.handler.postDelayed(carNaviView.bounceRunnable, 0);
                if (carNaviView.tipsView != null) {
                    // The tips view is refreshed only after the task has been reposted.
                    carNaviView.tipsView.dispatchState();
                }
            }
        }
    }
}

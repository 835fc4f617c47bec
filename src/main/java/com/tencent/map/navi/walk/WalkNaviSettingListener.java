/*
 * Routes callbacks from the settings panel to the WalkNaviView held in a final field. Only three
 * callbacks act: changing the navi mode, leaving full view, and continuing navigation while in
 * bounce mode. The others do nothing.
 */
package com.tencent.map.navi.walk;

import com.tencent.map.navi.car.DayNightMode;
import com.tencent.map.navi.car.NaviMode;
import com.tencent.map.navi.ui.car.NaviSettingView;

class WalkNaviSettingListener implements NaviSettingView.OnSettingListener {

    WalkNaviSettingListener(WalkNaviView walkNaviView) {
        this.walkNaviView = walkNaviView;
    }

    final WalkNaviView walkNaviView;

    @Override
    public void changeRoadType(int roadType) {

    }

    @Override
    public void onRerouteClick() {
    }

    @Override
    public void continueNavi(int type) {
        // In bounce mode, run the bounce-back task right away
        if (walkNaviView.naviMode == NaviMode.MODE_BOUNCE && walkNaviView.mainHandler != null && walkNaviView.bounceRunnable != null) {
            // Cancelling the pending run first leaves one queued bounce-back instead of adding a
            // second. The zero delay queues it to run next on the handler's thread.
            walkNaviView.mainHandler.removeCallbacks(walkNaviView.bounceRunnable);
            walkNaviView.mainHandler.postDelayed(walkNaviView.bounceRunnable, 0);
        }
    }

    @Override
    public void quitEullView() {
        walkNaviView.exitFullViewMode();
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onDayNightModeChange(DayNightMode dayNightMode) {
    }

    @Override
    public void onNaviModeChange(NaviMode naviMode) {
        walkNaviView.setNaviMode(naviMode);
    }

}

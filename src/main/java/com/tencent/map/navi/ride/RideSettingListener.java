/*
 * Turns actions from the navigation settings panel into calls on the ride view: quitting full
 * view, switching navi mode, resuming navigation and changing road type. Reroute, day/night change
 * and close are accepted but do nothing.
 */
package com.tencent.map.navi.ride;

import com.tencent.map.navi.car.DayNightMode;
import com.tencent.map.navi.car.NaviMode;
import com.tencent.map.navi.ui.car.NaviSettingView;

class RideSettingListener implements NaviSettingView.OnSettingListener {

    final RideNaviView naviView;
    RideSettingListener(RideNaviView rideNaviView){
        this.naviView=rideNaviView;
    }

    @Override
    public void quitEullView() {
        this.naviView.exitFullViewMode();
    }

    @Override
    public void onNaviModeChange(NaviMode naviMode) {
        this.naviView.setNaviMode(naviMode);
    }

    @Override
    public void onRerouteClick() {
    }

    @Override
    public void continueNavi(int from) {
        // In bounce mode, any pending bounce is cancelled and posted again with zero delay, so it
        // runs on the handler's next turn instead of waiting out the delay. In other modes the
        // from argument has no effect.
        if (this.naviView.naviMode == NaviMode.MODE_BOUNCE && this.naviView.handler != null && this.naviView.bounceRunnable != null) {
            naviView.handler.removeCallbacks(this.naviView.bounceRunnable);
            this.naviView.handler.postDelayed(this.naviView.bounceRunnable,0);
        }
    }

    @Override
    public void changeRoadType(int id) {
        // Road type changes reach only a registered listener; with none, the id is dropped.
        if (this.naviView.roadTypeListener != null) {
            this.naviView.roadTypeListener.onUpdateRoadType(id);
        }
    }

    @Override
    public void onDayNightModeChange(DayNightMode dayNightMode) {

    }

    @Override
    public void onClose() {
    }
}

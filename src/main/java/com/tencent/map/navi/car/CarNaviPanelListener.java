/*
 * Reacts to the service-area panel by rebuilding the settings panel at height 88 or 60. The resize
 * is posted to the view's handler as ShowPanelTask or HidePanelTask. panelHeight records the
 * current height, so a request for the height already shown is skipped.
 */
package com.tencent.map.navi.car;

import com.tencent.map.navi.ui.car.ResetAreaView;

/**
 * 内部类，用于处理服务区的嵌套面板的回调
 */
class CarNaviPanelListener implements ResetAreaView.DataCallback {
    final CarNaviView carNaviView;

    CarNaviPanelListener(CarNaviView carNaviView) {
        this.carNaviView = carNaviView;
    }

    @Override
    public void onShowNextRoad() {
        if (carNaviView.serviceAreaVisible) {
            carNaviView.showSettingView();
        }
        // A missing handler drops the resize silently.
        if (carNaviView.handler != null && carNaviView.panelHeight != 88) {
            carNaviView.handler.post(new ShowPanelTask(this));
        }
    }

    @Override
    public void onShowCurrentRoad() {
        if (carNaviView.serviceAreaVisible) {
            carNaviView.showSettingView();
        }
        if (carNaviView.handler != null && carNaviView.panelHeight != 60) {
            carNaviView.handler.post(new HidePanelTask(this));
        }
    }

    @Override
    public void onHideTips() {
        // Zero matches neither 88 nor 60, so the next show or hide request always goes through.
        carNaviView.panelHeight = 0;
        carNaviView.hideSettingView();
    }
}

/*
 * Handles any click on the enlarged intersection panel by hiding the enlarged intersection in the
 * navigation view.
 */
package com.tencent.map.navi.car;

import com.tencent.map.navi.ui.car.IntersectionPanelView;

/**
 * 内部类，用于处理放大路口面板的点击回调
 */
class CarNaviUpdateListener implements IntersectionPanelView.OnPanelClickListener {
    final CarNaviView carNaviView;

    CarNaviUpdateListener(CarNaviView carNaviView) {
        this.carNaviView = carNaviView;
    }

    @Override
    public void onPanelClick() {
        carNaviView.hideEnlargedIntersection();
    }
}

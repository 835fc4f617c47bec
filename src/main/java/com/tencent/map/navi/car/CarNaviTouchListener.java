/*
 * Delegates every touch to the navigation view's handleTouch; its return value tells Android
 * whether the event is consumed.
 */
package com.tencent.map.navi.car;

import android.view.MotionEvent;
import android.view.View;

/**
 * 内部类，用于地图触摸事件的回调
 */
class CarNaviTouchListener implements View.OnTouchListener {
    final CarNaviView carNaviView;

    CarNaviTouchListener(CarNaviView carNaviView) {
        this.carNaviView = carNaviView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return carNaviView.handleTouch(v, event);
    }
}

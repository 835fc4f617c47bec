/*
 * Tells a tap from a map drag on the ride view by counting move events between press and release.
 * On a drag it either postpones the pending bounce or calls setNoneMode with the current mode, and
 * then tells any gesture listener that the map moved.
 */
package com.tencent.map.navi.ride;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.map.navi.car.NaviMode;

class RideTouchListener implements View.OnTouchListener {
    final RideNaviView naviView;
    RideTouchListener(RideNaviView rideNaviView){
        this.naviView = rideNaviView;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Example: DOWN, MOVE, MOVE, UP leaves the count at 2, so the release is treated as a
            // click. A third MOVE raises it to 3 and makes the gesture a drag.
            this.naviView.touchMoveCount = 0;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            this.naviView.touchMoveCount += 1;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (this.naviView.touchMoveCount <= 2) {
                view.performClick();
            }
        }
        // 超过两次移动事件视为拖动地图
        if (this.naviView.touchMoveCount > 2) {
            if (this.naviView.naviMode == NaviMode.MODE_BOUNCE && this.naviView.handler != null && this.naviView.bounceRunnable != null) {
                this.naviView.handler.removeCallbacks(this.naviView.bounceRunnable);
                if (this.naviView.bounceEnabled) {
                    this.naviView.handler.postDelayed(this.naviView.bounceRunnable, this.naviView.bounceDelay);
                }
            } else {
                this.naviView.setNoneMode(this.naviView.naviMode);
            }
            if (this.naviView.mapGestureListener != null) {
                this.naviView.mapGestureListener.onMapMoved();
            }
        }
        // Returning false leaves the event unconsumed, so the map underneath still receives it.
        return false;
    }
}

/*
 * Separates taps from drags on WalkNaviView: MOVE events since DOWN are counted, an UP after at
 * most 2 moves performs a click, and more than 2 moves make a drag. During a drag in bounce mode,
 * the pending bounceRunnable is removed and, if bounceEnabled, reposted, so it fires
 * bounceTimeMillis after the latest event. In any other mode, setNoneMode gets the current mode.
 * The info panel is told on every drag event.
 */
package com.tencent.map.navi.walk;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.map.navi.car.NaviMode;

class NaviTouchListener implements View.OnTouchListener {
    final WalkNaviView owner;

    NaviTouchListener(WalkNaviView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.clickCount = 0;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            owner.clickCount++;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (owner.clickCount <= 2) {
                v.performClick();
            }
        }
        if (owner.clickCount > 2) {
            if (owner.naviMode == NaviMode.MODE_BOUNCE
                    && owner.mainHandler != null && owner.bounceRunnable != null) {
                owner.mainHandler.removeCallbacks(owner.bounceRunnable);
                if (owner.bounceEnabled) {
                    owner.mainHandler.postDelayed(owner.bounceRunnable, owner.bounceTimeMillis);
                }
            } else {
                owner.setNoneMode(owner.naviMode);
            }

            if (owner.naviInfoPanel != null) {
                owner.naviInfoPanel.onMapTouched();
            }
        }
        // Returning false lets the map keep handling the same gesture.
        return false;
    }
}

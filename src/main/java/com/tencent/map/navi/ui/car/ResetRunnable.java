/*
 * Restores the tips after a drag: it clears the owner's touchActive flag and replays the owner's
 * recorded state to its callback, the same steps as ResetAreaView.dispatchState.
 */
package com.tencent.map.navi.ui.car;

class ResetRunnable implements Runnable {
    final ResetAreaView owner;

    ResetRunnable(ResetAreaView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.touchActive = false;
        if (owner.callback == null) {
            return;
        }
        if (owner.state == 1) {
            owner.callback.onShowCurrentRoad();
        } else if (owner.state == 2) {
            owner.callback.onShowNextRoad();
        } else {
            owner.callback.onHideTips();
        }
    }
}

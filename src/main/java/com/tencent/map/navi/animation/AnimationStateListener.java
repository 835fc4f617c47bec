/*
 * Clears the owning route animator's running flag when its turn chain ends or is cancelled, so a
 * later startAnimation call can start the turns again; start and repeat events change nothing.
 */
package com.tencent.map.navi.animation;

import android.animation.Animator;

class AnimationStateListener implements Animator.AnimatorListener {
    final RouteMarkerAnimator routeMarkerAnimator;

    AnimationStateListener(RouteMarkerAnimator routeMarkerAnimator) {
        this.routeMarkerAnimator = routeMarkerAnimator;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.routeMarkerAnimator.running = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.routeMarkerAnimator.running = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

/*
 * Holds the animated object, the total duration and one AnimatorSet that subclasses fill with
 * child animators through getAnimatorSet and start through startAnimation.
 */
package com.tencent.map.navi.animation;

import android.animation.AnimatorSet;

public abstract class BaseMarkerAnimator  {

    private Object mObject;
    private long mDuration;

    private AnimatorSet animatorSet;

    protected BaseMarkerAnimator(Object object, long duration) {
        this.mObject = object;
        this.mDuration = duration;
        animatorSet = new AnimatorSet();
    }

    protected AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public long getDuration() {
        return mDuration;
    }

    public Object getObject() {
        return mObject;
    }

    /**
     * Locking on this makes the running check and the start one step, so two concurrent calls
     * cannot both start the set; a call while it runs does nothing.
     */
    public void startAnimation() {
        synchronized (this) {
            if (!animatorSet.isRunning()) {
                animatorSet.start();
            }
        }
    }
}

/*
 * Applies each frame's animated angle, in degrees, to the marker's rotation; the route animator
 * creates one per turn animation, and frames are skipped while it holds no object.
 */
package com.tencent.map.navi.animation;

import android.animation.ValueAnimator;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;

class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RouteMarkerAnimator routeMarkerAnimator;

    RotationUpdateListener(RouteMarkerAnimator routeMarkerAnimator) {
        this.routeMarkerAnimator = routeMarkerAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        double value = Double.parseDouble(String.valueOf(animation.getAnimatedValue()));
        if (routeMarkerAnimator.getObject() == null) {
            return;
        }
        ((Marker) routeMarkerAnimator.getObject())
                .setRotation((float) value);
    }
}

/*
 * On each animator frame, computes a point between two fixed positions and feeds it to the
 * navigation view's updateOdLinePoints.
 */
package com.tencent.map.navi.car;

import android.animation.ValueAnimator;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 位置插值动画的监听类
 */
class CarNaviPositionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final LatLng startPoint;
    final LatLng endPoint;
    final CarNaviView carNaviView;

    CarNaviPositionAnimatorListener(CarNaviView carNaviView, LatLng startPoint, LatLng endPoint) {
        this.carNaviView = carNaviView;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is cast to Float, so the animator must produce floats.
        float v = (Float) animation.getAnimatedValue();
        // Goes from end to start as v rises: v=0 gives endPoint and v=1 gives startPoint. For
        // example, start 30 and end 40 at v=0.25 give (30-40)*0.25+40 = 37.5.
        double lat = (startPoint.latitude - endPoint.latitude) * v + endPoint.latitude;
        double lng = (startPoint.longitude - endPoint.longitude) * v + endPoint.longitude;
        LatLng newPos = new LatLng(lat, lng);
        carNaviView.updateOdLinePoints(newPos);
    }
}

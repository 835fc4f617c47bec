/*
 * Moves the marker along one straight route segment: each frame turns the animated distance into a
 * point between the segment's projected endpoints, converts it back to latitude and longitude,
 * places the marker there and reports the position to the route animator's callback if one is set.
 */
package com.tencent.map.navi.animation;

import android.animation.ValueAnimator;

import com.tencent.map.navi.animation.geometry.PixelPoint;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final PixelPoint startPoint;
    final PixelPoint endPoint;
    final int segmentIndex;
    final RouteMarkerAnimator routeMarkerAnimator;


    PositionUpdateListener(RouteMarkerAnimator routeMarkerAnimator, PixelPoint start, PixelPoint end, int index) {
        this.routeMarkerAnimator = routeMarkerAnimator;
        this.startPoint = start;
        this.endPoint = end;
        this.segmentIndex = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // A repeated route point gives a zero-length segment, so the division below would be by
        // zero.
        if (startPoint.equals(endPoint))
            return;

        double value = Double.parseDouble(String.valueOf(animation.getAnimatedValue()));

        // Value over the segment's length is the fraction covered; e.g. start x 0, end x 10,
        // length 100, value 50 gives x 5.
        double x = startPoint.x + (endPoint.x - startPoint.x) * value / routeMarkerAnimator.segmentLengths[segmentIndex];
        double y = startPoint.y + (endPoint.y - startPoint.y) * value / routeMarkerAnimator.segmentLengths[segmentIndex];

        if (routeMarkerAnimator.getObject() == null) {
            return;
        }
        ((Marker) routeMarkerAnimator.getObject()).setPosition(routeMarkerAnimator.projection.toLatLng(new PixelPoint(x, y)));
        if (routeMarkerAnimator.positionCallback != null) {
            routeMarkerAnimator.positionCallback.onPosition(routeMarkerAnimator.projection
                    .toLatLng(new PixelPoint(x, y)));
        }
    }
}

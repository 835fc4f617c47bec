/*
 * Animates a marker along a polyline at constant speed. The constructor measures every segment,
 * gives each a linear animator whose duration is its share of the total length, and chains them in
 * the base set; when asked, it also builds a second chain of turn animations in routeAnimatorSet
 * timed to the vertices. startAnimation starts the movement chain and then the turn chain, whose
 * running flag AnimationStateListener clears. The update listeners read the package-level fields
 * directly.
 */
package com.tencent.map.navi.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.tencent.map.navi.animation.geometry.PixelPoint;
import com.tencent.map.navi.animation.projection.MercatorProjection;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class RouteMarkerAnimator extends BaseMarkerAnimator {

    private LatLng[] points;
    /**
     * Metres between consecutive points, indexed by segment; PositionUpdateListener divides by
     * these to get the fraction covered.
     */
    double[] segmentLengths;
    MercatorProjection projection;
    private AnimatorSet routeAnimatorSet;
    PositionCallback positionCallback;
    private double totalLength;
    private boolean rotateAlongRoute;
    /**
     * Set when the turn chain starts and cleared by AnimationStateListener on end or cancel;
     * volatile so the listener's write is seen by startAnimation.
     */
    volatile boolean running = false;

    public RouteMarkerAnimator(Marker marker, long duration, LatLng[] points1,
            boolean rotateAlongRoute) {
        super(marker, duration);
        // With no points the animator keeps an empty movement set and no turn set, so starting it
        // moves nothing.
        if (points1 == null) {
            return;
        }
        points = points1;

        segmentLengths = new double[points1.length - 1];
        projection = new MercatorProjection();
        // Lengths are summed into totalLength, which every duration below divides by.
        for (int i = 0; i < points1.length - 1; i++) {//计算每段的长度
            segmentLengths[i] = projection.distance(points1[i], points1[i + 1]);
            totalLength += segmentLengths[i];
        }
        List<Animator> animators = new ArrayList<Animator>();
        for (int i = 0; i < points1.length - 1; i++) {
            animators.add(createSegmentAnimator(i));
        }

        getAnimatorSet().playSequentially(animators);

        this.rotateAlongRoute = rotateAlongRoute;
        if (this.rotateAlongRoute) {
            buildRotationAnimations();
        }
    }

    /**
     * Time to cover segments start to end-1 at the route's constant speed; e.g. duration 1000,
     * total length 200, segments of 50 and 150: (0, 1) gives 250.
     */
    private long getSegmentDuration(int start, int end) {
        double sum = 0;
        for (int i = start; i < end; i++) {
            sum += segmentLengths[i];
        }
        return (long) (getDuration() * sum / totalLength);
    }

    private void buildRotationAnimations() {
        routeAnimatorSet = new AnimatorSet();
        routeAnimatorSet.addListener(new AnimationStateListener(this));
        List<Animator> animators = new ArrayList<Animator>();

        // prevPrevIndex and prevIndex are the last two distinct vertices and curIndex the
        // candidate next one; the turn at prevIndex is the angle from the incoming to the outgoing
        // heading.
        int curIndex = 1;
        int prevIndex = 0;
        int prevPrevIndex = 0;
        long duration = 0;
        long delay = 0;
        float oldRotation = 0;
        while (curIndex < points.length) {
            // A point equal to the previous one adds no heading, so it is skipped without moving
            // prevIndex.
            if (points[prevIndex].equals(points[curIndex])) {
                curIndex++;
                continue;
            }
            float rotation;
            PixelPoint preprePixel = projection.toPixel(points[prevPrevIndex]);
            PixelPoint prevPixel = projection.toPixel(points[prevIndex]);
            PixelPoint curPixel = projection.toPixel(points[curIndex]);
            // Y differences are taken backwards because pixel y grows southward, so a northward
            // step gives a positive y.
            rotation = (float) angleBetween(
                    prevPixel.x - preprePixel.x, preprePixel.y - prevPixel.y,
                    curPixel.x - prevPixel.x, prevPixel.y - curPixel.y);

            // On the first heading prevPrevIndex equals prevIndex, so the turn above is zero;
            // instead the heading is measured from north (0, 1) minus the marker's current
            // rotation, with zero duration and delay so the marker snaps to it.
            if (animators.size() == 0) {//起始点
                if (getObject() == null) {
                    return;
                }
                oldRotation = ((Marker) getObject()).getRotation();//保持一致，无缝衔接
                rotation = (float) angleBetween(0, 1, curPixel.x - prevPixel.x, prevPixel.y - curPixel.y)
                        - oldRotation;
            } else {
                // The turn's angle in radians times 6 is treated as a distance at route speed;
                // e.g. 90 degrees, duration 10000, total length 1000 gives about 94 ms.
                long prevHalf = duration / 2;
                //take the average speed as the rotation animation time
                duration = (long) (getDuration() * (Math.abs(rotation) * Math.PI * 6 / 180) / totalLength);
                // The turn is centred on the vertex: it starts half its own duration before the
                // previous segments' time runs out, counted from the end of the previous turn,
                // which ran half its duration past its own vertex.
                delay = getSegmentDuration(prevPrevIndex, prevIndex) - duration / 2 - prevHalf;//delay half;
            }

            // Each turn lies in [-180, 180] and rotations accumulate without wrapping, so the
            // marker turns the short way at every vertex.
            float newRotation = oldRotation + rotation;
            animators.add(createRotateAnimator(oldRotation, newRotation, duration, delay));
            oldRotation = newRotation;
            prevPrevIndex = prevIndex;
            prevIndex = curIndex++;
        }
        // Sequential play makes each start delay count from the end of the previous turn.
        routeAnimatorSet.playSequentially(animators);
    }

    @Override
    public void startAnimation() {

        super.startAnimation();
        synchronized (this) {
            // The running flag stops a second call from restarting the turns mid-route; the
            // movement set is guarded by the base class.
            if (rotateAlongRoute && routeAnimatorSet != null && !running) {
                running = true;
                routeAnimatorSet.start();
            }
        }
    }

    /**
     * Linear over the segment's share of the total duration, animating toward the segment's length
     * in metres.
     */
    public ValueAnimator createSegmentAnimator(int segmentIndex) {

        PixelPoint startPoint = projection.toPixel(points[segmentIndex]);
        PixelPoint endPoint = projection.toPixel(points[segmentIndex + 1]);

        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration((long) (getDuration() * segmentLengths[segmentIndex] / totalLength));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setFloatValues((float) segmentLengths[segmentIndex]);
        valueAnimator.addUpdateListener(new PositionUpdateListener(this, startPoint, endPoint, segmentIndex));
        return valueAnimator;
    }

    /**
     * Signed angle in degrees from vector 1 to vector 2, positive clockwise on screen; e.g. (0, 1)
     * to (1, 0) gives 90. A zero-length vector makes the cosine NaN and yields 0, and clamping
     * keeps acos inside [-1, 1] despite rounding.
     */
    private double angleBetween(double x1, double y1, double x2, double y2) {
        double angle = (x1 * x2 + y1 * y2) / (Math.sqrt(x1 * x1 + y1 * y1) * Math.sqrt(x2 * x2 + y2 * y2));
        if (Double.isNaN(angle)) {
            return 0.0;
        }
        if (angle < -1) {
            angle = -1;
        }
        if (angle > 1) {
            angle = 1;
        }
        angle = Math.acos(angle) * 180.0d / Math.PI;
        //if > 0, clockwise is negative
        return (float) ((x1 * y2 - y1 * x2 > 0) ? -angle : angle);//pixel coordinate y is reversed
    }

    private ValueAnimator createRotateAnimator(float start, float end, long duration, long startDelay) {
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(start, end);
        valueAnimator1.setDuration(duration);
        valueAnimator1.setStartDelay(startDelay);
        valueAnimator1.setInterpolator(new LinearInterpolator());
        valueAnimator1.addUpdateListener(new RotationUpdateListener(this));
        return valueAnimator1;
    }

    /**
     * Receives each interpolated marker position from PositionUpdateListener, once per frame.
     */
    public interface PositionCallback {

        void onPosition(LatLng latLng);
    }
}

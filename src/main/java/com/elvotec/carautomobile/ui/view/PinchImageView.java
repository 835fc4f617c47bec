package com.elvotec.carautomobile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放的图片（1 到 4 倍）
 */
public class PinchImageView extends AppCompatImageView {
    /**
     * Detects two-finger pinch gestures from the touch stream fed in by onTouchEvent.
     */
    private final ScaleGestureDetector detector;
    /**
     * Current zoom factor, always kept between 1 and 4.
     */
    private float scale = 1f;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the running product to 1..4, e.g. 3.5 times a factor of 1.5 gives 5.25,
                // stored as 4.
                scale = Math.max(1f, Math.min(scale * d.getScaleFactor(), 4f));
                // Scales the whole view around its pivot rather than the drawable inside it.
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    /**
     * Always returns true so the view keeps receiving the move events of a gesture; super still
     * runs so click handling works.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }
}

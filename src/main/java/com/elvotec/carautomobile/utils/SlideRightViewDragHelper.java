package com.elvotec.carautomobile.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * 右滑确认：第一个子控件可向右拖动，松手时把它所到的位置交给监听
 */
public class SlideRightViewDragHelper extends RelativeLayout {
    private final ViewDragHelper dragHelper;
    private boolean touchable = true;
    private OnReleasedListener listener;

    public interface OnReleasedListener {
        void onReleased(int left, int top, int right, int bottom);
    }

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the first child can be dragged, and only while touchable is true.
                return touchable && child == getChildAt(0);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the child inside the padding: width 600, padding 20 each side, child 100
                // lets left range 20 to 480.
                return Math.max(getPaddingLeft(), Math.min(left, getWidth() - getPaddingRight() - child.getWidth()));
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                if (listener != null) {
                    // Reports where the child was let go; nothing here moves it back.
                    listener.onReleased(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                }
            }
        });
    }

    public void setTouchable(boolean touchable) {
        // Turning this off blocks new drags; a drag already under way continues.
        this.touchable = touchable;
    }

    public void setOnReleasedListener(OnReleasedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returns true so the helper keeps getting the rest of the gesture.
        return true;
    }
}

package com.brivozo.weight.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

/**
 * Holds a map inside a scrolling page: while a finger is on it, the page does not scroll, so the
 * map can be dragged.
 */
public class MapRelativelayout extends RelativeLayout {

    public ViewGroup scrollView;

    public MapRelativelayout(Context context) {
        super(context);
    }

    public MapRelativelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The scrolling page to hold still while the map is touched; without it the parent is used.
     */
    public void setScrollView(ViewGroup scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The page set through setScrollView wins, and the direct parent is used only without one.
        ViewParent page = scrollView != null ? scrollView : getParent();
        if (page != null) {
            int action = ev.getActionMasked();
            // Interception is blocked from the first touch through every move and released on UP
            // or CANCEL, so the page scrolls again once the finger lifts or the gesture is taken
            // away.
            page.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP
                    && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}

/*
 * Vertical drag control that turns finger movement into map zoom steps. Because
 * onInterceptTouchEvent always returns true, every touch goes to this view's onTouchEvent rather
 * than to the inflated children. A gesture starts only inside a band around the vertical center as
 * tall as the button is wide. Moves then report the change in zoom since the last move and move
 * the button under the finger, and lifting resets the running value and hides the guide line.
 */
package com.tencent.map.navi.ui.car;

import app.navi.util.ResourceUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.map.navisdk.R;

public class SeekZoomController extends RelativeLayout {

    private static String TAG = "SeekZoomController";

    private Context mContext;

    private OnZoomChangeListener onZoomChangeListener;

    private int fristY;

    private int oldY;

    private ImageView zoomButton;

    private View lineView;

    private int zoomDivider;

    /**
     * Zoom value at the previous move; the reported deltas add up to the current value, and
     * ACTION_UP resets it to 0.
     */
    private float lastZoom = 0;

    public interface OnZoomChangeListener {
        void onZoomBy(float zoomBy);
    }

    public SeekZoomController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    public SeekZoomController(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public SeekZoomController(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        inflate(mContext, R.layout.zoom_layout, this);
        lineView = findViewById(R.id.zoom_controllor_line);
        zoomButton = (ImageView) findViewById(R.id.zoom_button);
    }

    /**
     * 设置地图放大缩小改变的监听器
     * 
     * @param onZoomChangeListener
     */
    public void setOnZoomChangeListener(OnZoomChangeListener onZoomChangeListener) {
        this.onZoomChangeListener = onZoomChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            Log.d(TAG, "-------------ACTION_DOWN Y : " + ev.getY());
            break;

        case MotionEvent.ACTION_UP:
            Log.d(TAG, "++++++++++++++++ACTION_UP Y : " + ev.getY());
            break;

        case MotionEvent.ACTION_MOVE:
            Log.d(TAG, ">>>>>>>>>>>>> ACTION_MOVE Y : " + ev.getY());
            break;

        }
        // Every event is taken from the children here; the switch only logs it.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        int half = this.getHeight() / 2;
        // One unit per two-hundredth of the height; below 200 px, integer division gives 0 and
        // moves report no zoom.
        zoomDivider = this.getHeight() / 200;
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // The band reaches half the button width above and below the center; returning false
            // declines the gesture, so its later events do not arrive here.
            if (y >= half - zoomButton.getWidth() / 2 && y <= half + zoomButton.getWidth() / 2) {
                fristY = y;
                lineView.setVisibility(View.VISIBLE);
            } else {
                return false;
            }
            break;

        case MotionEvent.ACTION_UP:
            lastZoom = 0;
            lineView.setVisibility(View.GONE);
            break;

        case MotionEvent.ACTION_MOVE:
            // 算法很简单，就是得到用户滑动的距离，根据距离判断放大还是缩小
            float newZoom = 0;
            if (zoomDivider != 0) {
                // Example: height 400 gives half 200 and zoomDivider 2; a finger at y = 160 gives
                // (200 − 160) / 2 / 20 = 1.0, so dragging up is positive and dragging down
                // negative.
                newZoom = (float) (half - y) / (float) zoomDivider / 20;
            }
            if (onZoomChangeListener != null) {
                if (newZoom != lastZoom) {
                    // Only the difference is sent: moves reaching 0.5 and then 1.0 send 0.5 twice.
                    onZoomChangeListener.onZoomBy(newZoom - lastZoom);
                }
            }
            Log.d(TAG, "zoom : " + newZoom + " zoomBy : " + (newZoom - lastZoom));
            lastZoom = newZoom;
            // Places the button directly at x 0, centered vertically on the finger.
            zoomButton.layout(0, y - zoomButton.getWidth() / 2, zoomButton.getWidth(),
                    y - zoomButton.getWidth() / 2 + zoomButton.getHeight());
            // 重新设置zoom之后设置最后一次位置为old
            oldY = y;
            break;
        }

        return true;
    }

    public void refreshUI() {
        // Reapplies the mode-dependent button image and line color from ResourceUtil.
        zoomButton.setImageResource(ResourceUtil.getNightDrawable(mContext, R.drawable.car_navi_zoom));
        lineView.setBackgroundColor(getResources().getColor(ResourceUtil.getNightColor(mContext ,R.color.tencent_car_navi_text)));
    }
}

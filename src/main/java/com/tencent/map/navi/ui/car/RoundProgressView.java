/*
 * Draws a horizontal progress bar in a fixed blue, 48dp tall with 8dp rounded top corners.
 * setProgress stores the inverted fraction and invalidates, and onDraw fills that fraction of the
 * view width, starting from the left.
 */
package com.tencent.map.navi.ui.car;

import app.navi.util.NaviUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class RoundProgressView extends View {
    private Paint paint;
    private Path path;
    private float mProgress = 0;
    private int height;
    private RectF rect;
    private int cornerRadius;

    /**
     * reset RectF
     */
    private  RectF updateRect(int left, int top, int right, int bottom) {
        // Reuses one RectF across draw calls instead of allocating; each result is used by a draw
        // call before the next call overwrites it.
        if (rect == null) {
            rect = new RectF(left, top, right, bottom);
        } else {
            rect.left = left;
            rect.right = right;
            rect.top = top;
            rect.bottom = bottom;
        }
        return rect;
    }
    private void init() {
        height = (int) NaviUtil.dpToPxDensity(getContext(), 48);
        cornerRadius = (int) NaviUtil.dpToPxDensity(getContext(), 8);
        paint = new Paint();
        paint.setColor(Color.parseColor("#2b52ad"));
        if (path == null) {
            path = new Path();
        }

    }

    public RoundProgressView(Context context) {
        super(context);
        init();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        /**
         * 只有当宽度很小为几个像素时，就不显示了
         */
        super.onDraw(canvas);
        float currentWidth = getWidth() * mProgress;
        // Very narrow bars are skipped. With a radius of 16 px, widths under 4 px draw nothing,
        // and widths from 4 to 16 px are widened to 16 px so that the left corner is whole.
        if (currentWidth < cornerRadius * 0.25) {
            return;
        }
        // Within one radius of the right edge, a top-right quarter wedge and a rectangle below it
        // are drawn, and the path stops one radius short. For example, with a 300 px view and a 16
        // px radius, any fill over 284 px shows as a full bar with both corners rounded.
        if (currentWidth <= cornerRadius) {//像素几乎接近0时，显示一个圆
            currentWidth = cornerRadius;
        } else if (currentWidth > getWidth() - cornerRadius) { //到达右侧时，补画右侧圆角
                //draw right round,this will occupy one corner radius
                canvas.drawArc(updateRect(getWidth() - cornerRadius * 2, 0, getWidth(), cornerRadius * 2)
                        , -90, 90, true, paint);
                /**
                 * 如果指针已经到最右侧，则画对应的矩形，高度为height，宽度为cornerRadius
                 */
                canvas.drawRect(updateRect(getWidth() - cornerRadius, cornerRadius, getWidth(), height), paint);
                /**
                 * 更新当前宽度为减去右侧圆角后的宽度
                 */
                currentWidth = getWidth() - cornerRadius;
        }
        //draw left round,在这个路径中，左边始终会有一个圆角矩形
        canvas.drawArc(updateRect(0, 0, cornerRadius * 2, cornerRadius * 2), 180, 90, true, paint);


        // The path outlines the bar without its top-left square of one radius, which the quarter
        // wedge drawn just before fills; the bottom corners stay square, and the drawn height is
        // the fixed 48dp, not the view's height.
        path.reset();
        path.moveTo(0, height);
        path.lineTo(0, cornerRadius);
        path.lineTo(cornerRadius, cornerRadius);
        path.lineTo(cornerRadius, 0);
        path.lineTo(currentWidth, 0);
        path.lineTo(currentWidth, height);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Stores 1 minus progress, so 0.25 fills 75% of the width; values outside 0 to 100 are
     * ignored.
     */
    public void setProgress(float progress) {
        if (!(progress >= 0 && progress <= 100)) {
            return;
        }
        mProgress = 1.0f - progress;
        invalidate();
    }
}

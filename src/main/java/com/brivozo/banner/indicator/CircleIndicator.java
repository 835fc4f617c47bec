package com.brivozo.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * One dot per page of a Banner, the current one white, the others grey.
 */
public class CircleIndicator extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float radius;
    public int count;
    public int current;

    public CircleIndicator(Context context) {
        super(context);
        // The radius is 3 dp. On a density-2 screen r is 6 px.
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setCount(int count) {
        this.count = count;
        // The width depends on count, so a new count needs a layout pass, not only a redraw.
        requestLayout();
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. Each dot gets a 4r square cell, so 3 dots with r = 6 px
        // measure 72 x 24 px, and a count of 0 gives width 0.
        setMeasuredDimension((int) (count * radius * 4), (int) (radius * 4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            // A current outside 0..count-1 leaves every dot grey.
            paint.setColor(i == current ? Color.WHITE : Color.parseColor("#88888888"));
            // Each dot is centred 2r into its cell: 12, 36 and 60 px for r = 6.
            canvas.drawCircle(radius * 2 + i * radius * 4, radius * 2, radius, paint);
        }
    }
}

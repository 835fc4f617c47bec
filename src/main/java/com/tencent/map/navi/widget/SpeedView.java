/*
 * Custom view drawing a white rounded card with a speed circle, the current speed and km/h, and,
 * when expanded, the average speed and remaining distance below. -1 is the unknown marker for
 * every value: updateSpeeds ignores -1 inputs so earlier values persist, and unknown values render
 * as --. setAvgSpeedVisible switches the height between 64dp and 176dp and pushes it into the
 * layout params. A current speed over the limit turns the ring into a filled disc with white text.
 */
package com.tencent.map.navi.widget;

import app.navi.util.NaviUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SpeedView extends View {
    /**
     * Static, so the most recently constructed SpeedView's density sets both heights for every
     * instance.
     */
    private static int collapsedHeight;
    private static int expandedHeight;
    private RectF arcRect;
    private int avgSpeed;
    private int currSpeed;
    private Rect textBounds;
    private int mHeight;
    private int mLimitSpeed;
    private Paint mPaint;
    private int mWidth;
    /**
     * Height last pushed to the layout params; starting at -1 makes the first setAvgSpeedVisible
     * call always apply.
     */
    private int lastHeight;
    private float remainDistance;
    private boolean avgSpeedVisible;

    public SpeedView(Context context) {
        this(context, null);
    }

    private String getAvgSpeed() {
        return this.avgSpeed == -1 ? "--" : this.avgSpeed + "";
    }

    private String getCurrSpeed() {
        return this.currSpeed == -1 ? "--" : this.currSpeed + "";
    }

    /**
     * Float concatenation keeps a decimal, so 3 shows as 3.0.
     */
    private String getRemainDistance() {
        return this.remainDistance == -1.0f ? "--" : this.remainDistance + "";
    }

    private boolean isAvgOverLimit() {
        // Unlike the current-speed check, this has no zero guard, so any positive average exceeds
        // a limit of 0. The initial limit of -1 means unknown and is never exceeded.
        return this.avgSpeed > this.mLimitSpeed && this.mLimitSpeed != -1;
    }

    private boolean isCurrOverLimit() {
        // A limit of 0 means no limit. The initial limit of -1 means unknown and is never exceeded.
        return this.currSpeed > this.mLimitSpeed && this.mLimitSpeed > 0;
    }

    /**
     * Width and height both start at the collapsed height; mWidth is set only here, so the
     * circle's diameter stays 64dp even when expanded.
     */
    private void init() {
        this.mWidth = collapsedHeight;
        this.mHeight = collapsedHeight;
        this.mPaint = new Paint();
        this.mPaint.setDither(true);
        this.mPaint.setAntiAlias(true);
    }

    /**
     * Each -1 argument keeps the stored value, but visibility reads the arguments: -1 for avgSpeed
     * or remainDistance collapses the view, and collapsing then resets both stored values to -1.
     * Once set, the limit cannot return to -1, though 0 can be passed.
     */
    public void updateSpeeds(int currSpeed, int limitSpeed, int avgSpeed, float remainDistance) {
        if (currSpeed != -1) {
            this.currSpeed = currSpeed;
        }
        if (avgSpeed != -1) {
            this.avgSpeed = avgSpeed;
        }
        if (remainDistance != -1.0f) {
            this.remainDistance = remainDistance;
        }
        if (limitSpeed != -1) {
            this.mLimitSpeed = limitSpeed;
        }
        setAvgSpeedVisible(avgSpeed != -1 && remainDistance != -1.0f);
    }

    public int getCurrSpeedHeight() {
        return this.avgSpeedVisible ? expandedHeight : collapsedHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // arcRect is created once with the size at that time; later draws update only bottom so
        // the card follows the current height.
        if (this.arcRect == null) {
            this.arcRect = new RectF(0.0f, 0.0f, this.mWidth, this.mHeight);
        } else {
            this.arcRect.bottom = this.mHeight;
        }
        // A 32dp radius is half the 64dp width, so the card's top and bottom ends are full
        // semicircles.
        int roundRectRadius = (int) NaviUtil.dpToPxDensity(getContext(), 32.0f);
        // Colour ints are ARGB; -1 is opaque white.
        this.mPaint.setColor(-1);
        canvas.drawRoundRect(this.arcRect, roundRectRadius, roundRectRadius, this.mPaint);
        int color = -12419841;
        float val = this.mWidth * 0.5f;
        float strokePxWidth = NaviUtil.dpToPxDensity(getContext(), 3.0f);
        if (isCurrOverLimit()) {
            color = -700128;
            this.mPaint.setStyle(Paint.Style.FILL);
        } else {
            this.mPaint.setStyle(Paint.Style.STROKE);
            this.mPaint.setStrokeWidth(strokePxWidth);
            // A stroke is centred on its path, so shrinking the radius by half the stroke keeps
            // the ring inside the square of side mWidth; e.g. mWidth 192px with a 9px stroke gives
            // radius 91.5.
            val = (val - (strokePxWidth * 0.5f));
        }
        this.mPaint.setColor(color);
        // Centred at (mWidth/2, mWidth/2), the circle fills the top square of the card.
        canvas.drawCircle(this.mWidth * 0.5f, this.mWidth * 0.5f, val, this.mPaint);
        drawSpeeds(canvas);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Collapsing also clears avgSpeed and remainDistance to -1. Layout params are written only
     * when the height changes and only when the view already has params; invalidate runs on every
     * call.
     */
    public void setAvgSpeedVisible(boolean visible) {
        int realRealHeight;
        this.avgSpeedVisible = visible;
        if (this.avgSpeedVisible) {
            this.mHeight = expandedHeight;
        } else {
            this.mHeight = collapsedHeight;
            this.avgSpeed = -1;
            this.remainDistance = -1.0f;
        }
        if (this.lastHeight != this.mHeight) {
            realRealHeight = this.mHeight;
            this.lastHeight = realRealHeight;
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.height = this.mHeight;
                setLayoutParams(params);
            }
        }
        invalidate();
    }

    public SpeedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mWidth = 0;
        this.mHeight = 0;
        this.avgSpeedVisible = false;
        // Must run before init(), which copies collapsedHeight into mWidth and mHeight.
        expandedHeight = (int) NaviUtil.dpToPxDensity(getContext(), 176.0f);
        collapsedHeight = (int) NaviUtil.dpToPxDensity(getContext(), 64.0f);
        this.lastHeight = -1;
        this.currSpeed = -1;
        this.avgSpeed = -1;
        this.mLimitSpeed = -1;
        this.remainDistance = -1.0f;
        init();
    }

    /**
     * Stacks text top to bottom: each baseline is the previous baseline plus a gap plus the
     * measured text height, and each x centres the text as (mWidth - text width) / 2. textBounds
     * is reused for every measurement.
     */
    private void drawSpeeds(Canvas canvas) {
        int curColor;
        if (this.textBounds == null) {
            this.textBounds = new Rect();
        }
        // White text on the filled over-limit disc, otherwise the same blue as the ring.
        if (isCurrOverLimit()) {
            curColor = -1;
        } else {
            curColor = -12419841;
        }
        this.mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setColor(curColor);
        String curSpeedTitle = getCurrSpeed();
        this.mPaint.setTextSize(NaviUtil.spToPxDensity(getContext(), 28.0f));
        this.mPaint.getTextBounds(curSpeedTitle, 0, curSpeedTitle.length(), this.textBounds);
        int x = (this.mWidth - this.textBounds.width()) / 2;
        // "--" measures short, so it gets a fixed 38dp baseline; digits use 17dp plus their
        // height, e.g. 17dp plus 20px at density 3 gives 71px.
        int y = curSpeedTitle.contains("--") ? (int) NaviUtil.dpToPxDensity(getContext(), 38.0f) : (int) NaviUtil.dpToPxDensity(getContext(), 17.0f) + this.textBounds.height();
        drawTextAt(curSpeedTitle, x, y, this.mPaint, canvas);
        String kmh = "km/h";
        this.mPaint.setTextSize(NaviUtil.spToPxDensity(getContext(), 10.0f));
        this.mPaint.getTextBounds(kmh, 0, kmh.length(), this.textBounds);
        int x2 = (this.mWidth - this.textBounds.width()) / 2;
        int y2 = y + ((int) NaviUtil.dpToPxDensity(getContext(), 5.0f)) + this.textBounds.height();
        drawTextAt(kmh, x2, y2, this.mPaint, canvas);
        if (!this.avgSpeedVisible) {
            return;
        }
        // The average speed turns the warning colour when over the limit, otherwise dark grey.
        int color = isAvgOverLimit() ? -700128 : -13421773;
        this.mPaint.setColor(color);
        this.mPaint.setTextSize(NaviUtil.spToPxDensity(getContext(), 28.0f));
        String avgSpeedTitle = getAvgSpeed();
        this.mPaint.getTextBounds(avgSpeedTitle, 0, avgSpeedTitle.length(), this.textBounds);
        int x3 = (this.mWidth - this.textBounds.width()) / 2;
        // y3 is an offset added to the km/h baseline y2, not an absolute position.
        int y3 = avgSpeedTitle.contains("--") ? (int) NaviUtil.dpToPxDensity(getContext(), 45.0f) : (int) NaviUtil.dpToPxDensity(getContext(), 24.0f) + this.textBounds.height();
        drawTextAt(avgSpeedTitle, x3, y2 + y3, this.mPaint, canvas);
        String avgSpeed = "平均车速";
        this.mPaint.setTextSize(NaviUtil.spToPxDensity(getContext(), 10.0f));
        this.mPaint.getTextBounds(avgSpeed, 0, avgSpeed.length(), this.textBounds);
        int x4 = (this.mWidth - this.textBounds.width()) / 2;
        int y4 = y2 + y3 + ((int) NaviUtil.dpToPxDensity(getContext(), 5.0f)) + this.textBounds.height();
        drawTextAt(avgSpeed, x4, y4, this.mPaint, canvas);
        String remainDistanceTitle = getRemainDistance();
        this.mPaint.setColor(-13421773);
        this.mPaint.setTextSize(NaviUtil.spToPxDensity(getContext(), 20.0f));
        this.mPaint.getTextBounds(remainDistanceTitle, 0, remainDistanceTitle.length(), this.textBounds);
        int x5 = (this.mWidth - this.textBounds.width()) / 2;
        // Same pattern as above with a fixed 29dp for "--" and 14dp plus the text height
        // otherwise, measured from the 平均车速 baseline y4.
        int y5 = remainDistanceTitle.contains("--") ? (int) NaviUtil.dpToPxDensity(getContext(), 29.0f) : (int) NaviUtil.dpToPxDensity(getContext(), 14.0f) + this.textBounds.height();
        drawTextAt(remainDistanceTitle, x5, y4 + y5, this.mPaint, canvas);
        String remainDistance = "剩余公里";
        this.mPaint.setTextSize(NaviUtil.spToPxDensity(getContext(), 10.0f));
        this.mPaint.getTextBounds(remainDistance, 0, remainDistance.length(), this.textBounds);
        int x6 = (this.mWidth - this.textBounds.width()) / 2;
        int y6 = y4 + y5 + ((int) NaviUtil.dpToPxDensity(getContext(), 4.0f)) + this.textBounds.height();
        drawTextAt(remainDistance, x6, y6, this.mPaint, canvas);
    }

    private void drawTextAt(String text, int x, int y, Paint paint, Canvas canvas) {
        canvas.drawText(text, x, y, paint);
    }
}

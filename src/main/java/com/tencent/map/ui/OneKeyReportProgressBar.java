/*
 * Draws a fixed-size, pill-shaped record button and runs a per-second countdown for it. onDraw
 * first paints an outline, then, inside a rounded clip, a background and a progress fill that
 * grows left to right. On top it draws a rounded square while recording or a dot when idle, plus a
 * label with the remaining seconds or a start prompt. start() launches a CountDownTimer whose
 * ticks feed updateProgress, which sets the ratio and remaining count and invalidates, and also
 * report elapsed seconds to the optional ProgressListener. Duration and remaining seconds are
 * static fields, so every instance shares them.
 */
package com.tencent.map.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

public class OneKeyReportProgressBar extends View {
    private boolean recording = false;
    /**
     * Static: start() on any instance overwrites it, and every instance's ticks read it.
     */
    private static int recordDuration = 60; // 录音时长,单位秒
    /**
     * Also static. drawLabel treats 0 as idle and switches to the start prompt.
     */
    private static int remainingSeconds; // 剩余秒数
    private Paint textPaint;
    private int mTextSize;
    private int mTextColor;
    private Rect textBounds;
    private int bgColor = 0;

    private RectF bgRect;
    private Paint bgPaint;

    private int mWidth = 0; // 控件宽度，独立于画布，其中不包括画笔宽度

    private int mHeight = 0; // 控件高度，独立于画布，其中不包括画笔宽度

    private Paint outlinePaint;
    private int outlineColor = 0;
    private int mStrokeWidth = 0; // 画笔宽度

    private Paint progressPaint;
    private RectF progressRect;
    private int progressColor = 0;
    private double progressRatio = 0; // 进度

    private Paint pillPaint;
    private RectF pillRect;
    private int pillColor = 0xffEF3838;

    private Paint dotPaint;
    private int dotColor = 0xffEF3838;

    private int textGap;
    private String mContent = "";

    private int cornerRadius;

    private int pillRadius;
    private int pillHeight;
    private int pillOffsetX;
    private int dotRadius;
    private int dotOffsetX;

    private ProgressListener progressListener;
    private ProgressTimer countDownTimer;
    private Path clipPath;
    private RectF outlineRect;

    /**
     * Callbacks are made from the timer and start(). onStart runs synchronously in start(),
     * onProgress runs on each tick with elapsed seconds, and onStop runs only when the countdown
     * finishes by itself; CountDownTimer.cancel in stop() does not trigger onFinish.
     */
    public interface ProgressListener {

        public void onProgress(int progress);

        public void onStart();

        public void onStop();
    }

    public OneKeyReportProgressBar(Context context) {
        this(context, null);
    }

    public OneKeyReportProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneKeyReportProgressBar(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Set before init, because textPaint is created there once and takes this colour at that
        // moment.
        mTextColor = 0xff111111;

        init(context);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOutline(canvas);
        canvas.save();
        clipRounded(canvas);
        drawBackground(canvas);
        drawProgress(canvas);
        canvas.restore();
        if (recording) {
            drawPill(canvas);
        } else {
            drawDot(canvas);
        }
        drawLabel(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setProgressBarListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * 开始录音
     *
     * @param duration 录音时长
     */
    public void start(int duration) {
        if (recording) {
            return;
        }
        if (this.progressListener != null) {
            this.progressListener.onStart();
        }
        this.recording = true;
        this.recordDuration = duration;
        if (countDownTimer == null) {
            countDownTimer = new ProgressTimer(recordDuration * 1000, 1000);
        }
        countDownTimer.start();
    }

    /**
     * 结束录音
     */
    public void stop() {
        // Zeroing remainingSeconds switches drawLabel to the start prompt. No invalidate happens
        // here, so the change shows at the next redraw.
        remainingSeconds = 0;
        this.recording = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    private void drawBackground(Canvas canvas) {
        // Inner rect, inset by the stroke width on every side. It is cached on first draw and not
        // rebuilt.
        if (bgRect == null) {
            bgRect = new RectF(mStrokeWidth, mStrokeWidth, mWidth
                    + mStrokeWidth, mHeight + mStrokeWidth);
        }
        canvas.drawRect(bgRect, bgPaint);
    }

    private void updateProgress(int elapsedSeconds) {
        // elapsedSeconds 为已录秒数。例：时长 60、已录 15 时剩余 45，进度 0.25。recordDuration 为 0 时会得到 NaN
        // 或无穷大，drawProgress 会把过大的值截到 mWidth。
        remainingSeconds = recordDuration - elapsedSeconds;
        progressRatio = (elapsedSeconds * 1.0) / recordDuration;
        invalidate();
    }

    private void drawDot(Canvas canvas) {
        // 计算位置并绘制小圆点
        float x = dotOffsetX + dotRadius + mStrokeWidth;
        // At density 2, mHeight is 84, dotRadius 20 and stroke 4, so y = 22 + 20 + 4 = 46, the
        // vertical middle of the inner area, and x = 64 + 20 + 4 = 88.
        float y = (mHeight - dotRadius * 2) / 2 + dotRadius + mStrokeWidth;
        canvas.drawCircle(x, y, dotRadius, dotPaint);
    }

    private void drawPill(Canvas canvas) {
        // A square of side pillHeight with small rounded corners, centred vertically. At density
        // 2: left 4 + 54 = 58, top (84 - 36) / 2 + 4 = 28, right 94, bottom 64.
        if (pillRect == null) {
            pillRect = new RectF(mStrokeWidth + pillOffsetX, (mHeight
                    - pillHeight) / 2.0f + mStrokeWidth, mStrokeWidth
                    + pillOffsetX + pillHeight, pillHeight + (mHeight -
                    pillHeight) / 2.0f + mStrokeWidth);
        }
        canvas.drawRoundRect(pillRect, pillRadius, pillRadius, pillPaint);
    }

    private void drawProgress(Canvas canvas) {
        // At density 2, mWidth is 296, so a ratio of 0.25 gives pv 74 and the fill spans x from 4
        // to 78.
        float pv = (float) (mWidth * progressRatio);
        if (pv > mWidth) {
            pv = mWidth;
        }
        // Reused across frames; only the right edge changes with progress.
        if (progressRect == null) {
            progressRect = new RectF(mStrokeWidth, mStrokeWidth, pv
                    + mStrokeWidth, mHeight + mStrokeWidth);
        } else {
            progressRect.left = mStrokeWidth;
            progressRect.top = mStrokeWidth;
            progressRect.right = pv + mStrokeWidth;
            progressRect.bottom = mHeight + mStrokeWidth;
        }
        canvas.drawRect(progressRect, progressPaint);
    }

    private void clipRounded(Canvas canvas) {
        // Built once from the same inset rect and corner radius as the outline, so the fill's
        // corners follow the rounded shape.
        if (clipPath == null) {
            clipPath = new Path();
            if (bgRect == null) {
                bgRect = new RectF(mStrokeWidth, mStrokeWidth, mWidth
                        + mStrokeWidth, mHeight + mStrokeWidth);
            }
            clipPath.addRoundRect(bgRect, new float[]{cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius}, Path.Direction.CW);
        }
        canvas.clipPath(clipPath);
    }

    private void drawOutline(Canvas canvas) {
        // Covers the inner area plus a stroke-wide band on each side. It is drawn filled, so the
        // band left around the background forms the border.
        if (outlineRect == null) {
            outlineRect = new RectF(0, 0, mWidth + mStrokeWidth * 2, mHeight + mStrokeWidth * 2);
        }
        canvas.drawRoundRect(outlineRect, cornerRadius, cornerRadius, outlinePaint);
    }

    /**
     * Each paint is created once; changing a colour field after init does not reach an existing
     * paint.
     */
    private void initPaints() {

        if (bgPaint == null) {
            bgPaint = new Paint();
            bgPaint.setColor(bgColor);
            bgPaint.setAntiAlias(true);
        }

        if (outlinePaint == null) {
            outlinePaint = new Paint();
            outlinePaint.setColor(outlineColor);

            outlinePaint.setAntiAlias(true);
        }

        if (progressPaint == null) {
            progressPaint = new Paint();
            progressPaint.setColor(progressColor);

            progressPaint.setAntiAlias(true);
        }

        if (pillPaint == null) {
            pillPaint = new Paint();
            pillPaint.setColor(pillColor);

            pillPaint.setAntiAlias(true);
        }
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setColor(mTextColor);
            textPaint.setTextSize(mTextSize);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        if (dotPaint == null) {
            dotPaint = new Paint();
            dotPaint.setColor(dotColor);

            dotPaint.setAntiAlias(true);
        }
    }

    private void init(Context context) {
        // For each field checked here, zero means unset. A colour of 0 is therefore always
        // replaced by its default.
        if (mWidth == 0) {
            mWidth = dpToPx(context, 148);
        }
        if (mHeight == 0) {
            // 默认42dp
            mHeight = dpToPx(context, 42);
        }
        if (bgColor == 0) {
            bgColor = 0xffffffff;
        }

        if (mStrokeWidth == 0) {
            mStrokeWidth = dpToPx(context, 2);
        }

        if (outlineColor == 0) {
            outlineColor = 0xff333333;
        }

        if (progressColor == 0) {
            progressColor = 0xffff9999;
        }

        if (cornerRadius == 0) {
            cornerRadius = dpToPx(context, 23);
        }

        if (pillRadius == 0) {
            pillRadius = dpToPx(context, 2);
        }
        if (pillHeight == 0) {
            pillHeight = dpToPx(context, 18);
        }

        if (pillOffsetX == 0) {
            pillOffsetX = dpToPx(context, 27);
        }
        if (dotRadius == 0) {
            dotRadius = dpToPx(context, 10);
        }

        if (dotOffsetX == 0) {
            dotOffsetX = dpToPx(context, 32);
        }

        if (mTextSize == 0) {
            mTextSize = spToPx(context, 16);
        }

        if (textGap == 0) {
            textGap = dpToPx(context, 6);
        }
        initPaints();
    }

    private void drawLabel(Canvas canvas) {
        if (textBounds == null) {
            textBounds = new Rect();
        }
        // Whether the count or the prompt is shown depends on remainingSeconds, not on the
        // recording flag.
        String text = "录音中(" + remainingSeconds +
                ")";

        float xPos = pillOffsetX + pillHeight + textGap + mStrokeWidth;
        if (remainingSeconds == 0) {
            xPos = dotOffsetX + dotRadius * 2 + textGap + mStrokeWidth;
            text = "开始录音";
        }
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        // Centres the glyphs vertically: the baseline sits below the middle of the inner area by
        // half the ascent's magnitude minus half the descent.
        float yPos = (mHeight / 2 + mStrokeWidth)
                + (-fontMetrics.ascent) / 2.0f - fontMetrics.descent / 2.0f;

        // With centre alignment, adding the bounds' centre puts the text's left edge at about
        // xPos, which is textGap to the right of the pill or dot.
        canvas.drawText(text, xPos + textBounds.centerX(), yPos, textPaint);
    }

    private int spToPx(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics()
                .scaledDensity;
        // Adds 0.5 before truncating to round to the nearest pixel; for example, 16 sp at
        // scaledDensity 2.625 gives 42.5, truncated to 42.
        return (int) (spValue * scale + 0.5f);
    }

    private int dpToPx(Context mContext, float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    class ProgressTimer extends CountDownTimer {

        public ProgressTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {
            if (progressListener != null) {
                progressListener.onStop();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // millisUntilFinished / 1000 truncates. For example, duration 60 with 44800 ms left
            // gives 44, so elapsed is 16. Both calls compute the same elapsed value.
            updateProgress(recordDuration - (int) (millisUntilFinished / 1000));
            if (progressListener != null) {
                progressListener.onProgress((int) (recordDuration - millisUntilFinished / 1000));
            }
        }
    }

}

package com.brivozo.weight.weight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws the spanned text as a small tag: smaller text in textColor on a rounded background.
 */
public class TagSpan extends ReplacementSpan {
    public static final float TEXT_SCALE = 0.8f;
    public final Drawable background;
    public final int textColor;

    public TagSpan(int backgroundColor, int textColor) {
        this(roundRect(backgroundColor), textColor);
    }

    public TagSpan(Drawable background, int textColor) {
        this.background = background;
        this.textColor = textColor;
    }

    public static Drawable roundRect(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The corner radius is 8 raw pixels and is not scaled by density.
        drawable.setCornerRadius(8);
        return drawable;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float size = paint.getTextSize();
        // The paint is shared with the surrounding text, so its size is put back after measuring.
        paint.setTextSize(size * TEXT_SCALE);
        float width = paint.measureText(text, start, end);
        paint.setTextSize(size);
        // The result is the text measured at 80% plus one full text size of padding. With size 40
        // and text 100 px wide at 32, it is 140.
        return (int) (width + size);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        float size = paint.getTextSize();
        int color = paint.getColor();
        paint.setTextSize(size * TEXT_SCALE);
        float width = paint.measureText(text, start, end);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The background is inset size/4 from both ends, and the text starts at size/2, leaving
        // size/4 of padding inside on each side.
        float margin = size / 4;
        // The height of the background runs from the smaller font's ascent to its descent around
        // baseline y.
        background.setBounds((int) (x + margin), (int) (y + fm.ascent), (int) (x + width + size - margin),
                (int) (y + fm.descent));
        background.draw(canvas);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + size / 2, y, paint);
        // Colour and size are restored so the shared paint draws the following text unchanged.
        paint.setColor(color);
        paint.setTextSize(size);
    }
}

package com.elvotec.carautomobile.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 占位图：资源图片按原尺寸居中画在控件中
 */
public class GlidePlaceholderDrawable extends Drawable {
    private final Bitmap bitmap;
    /**
     * Filtering smooths the bitmap when the canvas is scaled.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GlidePlaceholderDrawable(Resources res, int resId) {
        bitmap = BitmapFactory.decodeResource(res, resId);
    }

    @Override
    public void draw(Canvas canvas) {
        // decodeResource can return null for an unusable resource; then nothing is drawn.
        if (bitmap == null) {
            return;
        }
        Rect b = getBounds();
        // Drawn at its own pixel size, never scaled: bounds 200x200 and bitmap 80x60 put its
        // top-left at (60, 70).
        canvas.drawBitmap(bitmap, b.exactCenterX() - bitmap.getWidth() / 2f, b.exactCenterY() - bitmap.getHeight() / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Area around the bitmap is left undrawn, so the drawable is reported as translucent.
        return PixelFormat.TRANSLUCENT;
    }
}

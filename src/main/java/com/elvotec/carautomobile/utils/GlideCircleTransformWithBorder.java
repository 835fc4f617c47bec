package com.elvotec.carautomobile.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆形图片，外加 borderWidth 像素宽的白边
 */
public class GlideCircleTransformWithBorder extends BitmapTransformation {
    private final float borderWidth;

    public GlideCircleTransformWithBorder(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Draws the border straight onto the cropped bitmap rather than a second copy.
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        if (borderWidth > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so the radius is pulled in by half the width to
            // keep the whole border inside the bitmap.
            float r = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
            // E.g. 100 px image, width 4: radius 50, circle drawn at 48, border covers 46 to 50.
            new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, r - borderWidth / 2, paint);
        }
        return circle;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Border width is part of the key, so each width is cached separately.
        messageDigest.update((getClass().getName() + borderWidth).getBytes());
    }
}

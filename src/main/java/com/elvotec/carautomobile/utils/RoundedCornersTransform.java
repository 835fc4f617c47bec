package com.elvotec.carautomobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆角图片，四个角可分别设定是否圆角
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private final float radius;
    /**
     * All flags start false, so until setNeedCorner is called every corner is filled back square.
     */
    private boolean leftTop, rightTop, leftBottom, rightBottom;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Crops to the target size first so the corners line up with the final bounds.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth(), h = source.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints source pixels, so the squares drawn later show the image, not a flat
        // colour.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // 不需要圆角的角补成直角
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // Each square is radius by radius in its corner and covers the rounded cut there.
        if (!rightTop) canvas.drawRect(w - radius, 0, w, radius, paint);
        if (!leftBottom) canvas.drawRect(0, h - radius, radius, h, paint);
        if (!rightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Radius and all four flags are in the key, so each corner setting is cached separately.
        messageDigest.update((getClass().getName() + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes());
    }
}

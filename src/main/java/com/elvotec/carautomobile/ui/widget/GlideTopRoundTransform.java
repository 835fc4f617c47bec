/*
 * A Glide BitmapTransformation that center-crops to the requested size, then redraws the image
 * with rounded corners. A square-cornered rectangle drawn from 100 px down covers the lower
 * corners again, so only the top corners stay rounded. The radius is given in dp and turned into
 * pixels with the system display density.
 */
package com.elvotec.carautomobile.ui.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideTopRoundTransform extends BitmapTransformation {

    /**
     * Static, so every instance shares one radius, and creating a new instance changes it for all
     * of them. Example: density 3 with 4 dp gives 12 px.
     */
    private static float radius = 0f;

    public GlideTopRoundTransform() {
        // Defaults to a 4 dp radius.
        this(4);
    }

    public GlideTopRoundTransform(int dp) {
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled bitmap of the same size when one is free, and otherwise allocates a new
        // one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints the source image into whatever shape is drawn next, so the
        // shapes keep its pixels.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectf = new RectF(0f, 0f, source.getWidth(), source.getHeight());

        //四个角落去圆角
        canvas.drawRoundRect(rectf, radius, radius, paint);
        //底部直角
        rectf = new RectF(0f, 100f, source.getWidth(), source.getHeight());
        // Repaints from y = 100 px down to the bottom with square corners, covering the lower
        // rounded corners when the image is taller than 100 px.
        canvas.drawRect(rectf, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}

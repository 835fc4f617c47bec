/*
 * Adapts Matisse's ImageEngine to Glide, so the picker loads thumbnails and previews through
 * Glide. Thumbnails are forced into a resize-by-resize square, center-cropped, over the given
 * placeholder. Full images load at the requested width and height with high priority.
 */
package com.elvotec.carautomobile.ui.device;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Uses the same chain as loadThumbnail, so GIF thumbnails get the identical square crop and
     * placeholder.
     */
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Unlike loadImage, no transformation is set here, so Glide picks one from the ImageView's
     * scale type.
     */
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    /**
     * Returning true tells Matisse it may offer GIFs, which then load through loadGifImage and
     * loadGifThumbnail above.
     */
    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}

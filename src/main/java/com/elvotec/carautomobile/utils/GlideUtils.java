/*
 * Static helpers that start Glide loads into an ImageView, each building RequestOptions with its
 * own placeholder, error image, caching and shape transformation. Rounded corners come from
 * GlideRoundTransform, and circles from CircleCrop or GlideCircleTransformWithBorder. Several
 * string loaders pass the URL through isHasHttp first, which turns null into an empty string.
 * setLocalFileSizeImage loads a local file; on Android Q and later it first resolves the file to a
 * MediaStore content Uri through getImageContentUri. Each call only queues an asynchronous request
 * for the given view.
 */
package com.elvotec.carautomobile.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.widget.GlideTopRoundTransform;

import java.io.File;

public class GlideUtils {

    /**
     * Returns an empty string for null or empty input. Any other string, with or without an http
     * prefix, is returned unchanged.
     */
    public static String isHasHttp(String url) {
        if (url != null && url.length() > 0) {
            if (url.length() > 4 && (url.substring(0, 4).contains("http"))) {
            }
        } else {
            return "";
        }
        return url;

    }


    public static void loadImage(Context context, String url, int placeHolder, ImageView imageView) {

        // The placeholder resource doubles as the error image, and skipMemoryCache(false) leaves
        // Glide's memory cache in use.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(placeHolder)
                .dontAnimate()
                .skipMemoryCache(false);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }


    /**
     * Same options as loadImage, but url may be any model Glide accepts, such as a File, Uri,
     * resource id or Drawable.
     */
    public static void loadImageObject(Context context, Object url, int placeHolder, ImageView imageView) {

        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(placeHolder)
                .dontAnimate()
                .skipMemoryCache(false);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageRound(Context context, String url, int placeHolder, ImageView imageView, int radius) {

        // radius is in dp; GlideRoundTransform multiplies it by the display density, so 6 becomes
        // 18 px at density 3.0.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(placeHolder)
                .transform(new GlideRoundTransform(context, radius))
                .dontAnimate()
                .skipMemoryCache(false);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }


    /**
     * 设置带白边的圆形头像
     *
     * @param context
     * @param icon
     * @param imageView
     * @param borderWidth
     */
    public static void loadImageViewCircularWithBorder(Context context, String icon, ImageView imageView, float borderWidth) {
        // borderWidth goes straight to GlideCircleTransformWithBorder, and the car sign icon is
        // shown both while loading and on failure.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_car_sign)
                .transform(new GlideCircleTransformWithBorder(borderWidth))
                .error(R.mipmap.icon_car_sign)
                .dontAnimate()
                .skipMemoryCache(false);

        Glide.with(context)
                .load(isHasHttp(icon))
                .apply(mRequestOptions)
                .into(imageView);
    }

    /**
     * 展示圆角头像
     *
     * @param context
     * @param icon
     * @param imageView
     */
    public static void loadImageViewCircular(Context context, String icon, ImageView imageView) {
        // CircleCrop cuts the image to a circle within the target size; the avatar resource covers
        // loading and failure.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.avatar)
                .transform(new CircleCrop())
                .error(R.mipmap.avatar)
                .dontAnimate()
                .skipMemoryCache(false);

        Glide.with(context)
                .load(isHasHttp(icon))
                .apply(mRequestOptions)
                .into(imageView);
    }

    /**
     * 展示圆角头像
     *
     * @param context
     * @param icon
     * @param imageView
     */
    public static void loadImageViewCircleCropT(Context context, String icon, ImageView imageView) {
        // Same circle crop as loadImageViewCircular but with the car sign icon; the order of the
        // builder calls does not change the result.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_car_sign)
                .error(R.mipmap.icon_car_sign)
                .dontAnimate()
                .transform(new CircleCrop())
                .skipMemoryCache(false);

        Glide.with(context)
                .load(isHasHttp(icon))
                .apply(mRequestOptions)
                .into(imageView);
    }

    /**
     * 展示图片
     *
     * @param context
     * @param icon
     * @param imageView
     */
    public static void loadImageView(Context context, String icon, ImageView imageView) {

        // No options are set: no placeholder, no error image and Glide's default caching. The icon
        // is passed without going through isHasHttp.
        Glide.with(context)
                .load(icon)
                .into(imageView);
    }

    /**
     * 展示圆角头像
     *
     * @param context
     * @param icon
     * @param imageView
     */
    public static void loadImageViewCircleCropL(Context context, String icon, ImageView imageView) {
        // DiskCacheStrategy.ALL keeps both the downloaded source and the 8 dp rounded result on
        // disk, so a repeat load with the same radius can be served from the transformed copy.
        RequestOptions requestOptionsLoading = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transform(new GlideRoundTransform(context, 8));

        // The 300 ms cross-fade is set on the request builder as a transition, separately from the
        // options.
        Glide.with(context)
                .load(isHasHttp(icon))
                .apply(requestOptionsLoading)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(imageView);
    }


    /**
     * 展示圆角头像
     *
     * @param context
     * @param icon
     * @param imageView
     */
    public static void loadImageViewCircleCropB(Context context, String icon, ImageView imageView) {
        // No error drawable is set, so on failure Glide falls back to showing the placeholder.
        RequestOptions requestOptionsLoading = new RequestOptions()
                .placeholder(new GlidePlaceholderDrawable(context.getResources(), R.mipmap.ic_launcher))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transform(new GlideRoundTransform(context, 10));

        Glide.with(context)
                .load(isHasHttp(icon))
                .apply(requestOptionsLoading)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(imageView);
    }


    /**
     * 展示圆角头像
     *
     * @param context
     * @param icon
     * @param imageView
     */
    public static void loadImageCrop(Context context, String icon, ImageView imageView) {
        // Unlike most string loaders here, icon is not passed through isHasHttp, so a null icon
        // reaches Glide as a null model and shows the car sign error image.
        RequestOptions requestOptionsLoading = new RequestOptions()
                .placeholder(R.mipmap.icon_car_sign)
                .transform(new GlideCircleTransformWithBorder(0))
                .error(R.mipmap.icon_car_sign)
                .dontAnimate()
                .skipMemoryCache(false);

        Glide.with(context)
                .load(icon)
                .apply(requestOptionsLoading)
                .into(imageView);
    }

    /**
     * Overload that takes the placeholder and error resource from the caller; the border width is
     * still 0.
     */
    public static void loadImageCrop(Context context, String icon, int placeHolder, ImageView imageView) {
        RequestOptions requestOptionsLoading = new RequestOptions()
                .placeholder(placeHolder)
                .transform(new GlideCircleTransformWithBorder(0))
                .error(placeHolder)
                .dontAnimate()
                .skipMemoryCache(false);

        Glide.with(context)
                .load(icon)
                .apply(requestOptionsLoading)
                .into(imageView);
    }

    /**
     * 展示圆角头像
     *
     * @param context
     * @param icon
     * @param imageView
     */
    public static void loadImageViewCircleCropBanner(Context context, String icon, ImageView imageView) {
        // Same setup as loadImageViewCircleCropB but with 50 dp corners.
        RequestOptions requestOptionsLoading = new RequestOptions()
                .placeholder(new GlidePlaceholderDrawable(context.getResources(), R.mipmap.ic_launcher))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transform(new GlideRoundTransform(context, 50));

        Glide.with(context)
                .load(isHasHttp(icon))
                .apply(requestOptionsLoading)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(imageView);
    }

    /**
     * 展示圆角头像
     *
     * @param context
     * @param icon
     * @param imageView
     */
    public static void loadImageViewCircleCropCard(Context context, String icon, ImageView imageView) {
        // Like loadImageViewCircleCropB with 10 dp corners, but the launcher icon resource is the
        // placeholder directly, and on failure Glide shows it as well.
        RequestOptions requestOptionsLoading = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transform(new GlideRoundTransform(context, 10));

        Glide.with(context)
                .load(isHasHttp(icon))
                .apply(requestOptionsLoading)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(imageView);
    }

    /**
     * 设置带白边的圆形头像
     *
     * @param context
     * @param icon
     * @param imageView
     * @param borderWidth
     */
    public static void loadImageMeFaceWithBorder(Context context, String icon, ImageView imageView, float borderWidth) {
        // Same as loadImageViewCircularWithBorder except that the launcher icon covers loading and
        // failure.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .transform(new GlideCircleTransformWithBorder(borderWidth))
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .skipMemoryCache(false);

        Glide.with(context)
                .load(isHasHttp(icon))
                .apply(mRequestOptions)
                .into(imageView);
    }


    /**
     * 展示图片
     *
     * @param context
     * @param icon
     * @param imageView
     */
    public static void loadImageViewCircleCropM(Context context, String icon, ImageView imageView, Drawable drawable) {
        // icon_bj covers loading and failure, and no transformation is applied.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_bj)
                .error(R.mipmap.icon_bj)
                .dontAnimate();

        // Loading through the application context ties the request to the application's lifecycle
        // rather than to the caller's Activity or Fragment.
        Glide.with(App.getApp())
                .load(isHasHttp(icon))
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 展示圆角头像
     *
     * @param context
     * @param imageView
     */
    public static void loadImageViewTransform(Context context, Drawable drawable, ImageView imageView, int placeHolder, int cornerRadius) {
        // The Drawable itself is the model, so the rounded transform runs on it directly. Only an
        // error image is set, with no placeholder.
        RequestOptions requestOptions = new RequestOptions()
                .error(placeHolder)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transform(new GlideRoundTransform(context, cornerRadius));

        Glide.with(App.getApp())
                .load(drawable)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(imageView);
    }


    /**
     * 展示圆角头像
     *
     * @param context
     * @param icon,drawable
     * @param imageView
     */
    public static void loadImageViewTransform(Context context, String icon, ImageView imageView, Drawable drawable, int cornerRadius) {
        // Here drawable is the placeholder while icon loads; with no error drawable set, it also
        // stays shown on failure.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(drawable)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transform(new GlideRoundTransform(context, cornerRadius));

        Glide.with(App.getApp())
                .load(isHasHttp(icon))
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(imageView);
    }

    /**
     * 展示图片
     *
     * @param context
     * @param icon
     * @param imageView
     */
    public static void loadImageViewCircleCropN(Context context, String icon, ImageView imageView) {
        // Bare load through the application context, with no placeholder, error image or
        // transform.
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate();

        Glide.with(App.getApp())
                .load(isHasHttp(icon))
                .apply(requestOptions)
                .into(imageView);
    }


    public static void loadBitmap(Context context, Bitmap bitmap, ImageView target, int cornerRadius) {
        // asBitmap makes Glide decode to a Bitmap, and the transform is set on the builder instead
        // of through RequestOptions.
        Glide
                .with(context)
                .asBitmap()
                .load(bitmap)
                .transform(new GlideRoundTransform(context, cornerRadius))
                .into(target);
    }


    public static void loadCircleBitmap(Context context, Bitmap bitmap, ImageView target) {
        // Circle counterpart of loadBitmap; border width 0 is passed to
        // GlideCircleTransformWithBorder.
        Glide
                .with(context)
                .asBitmap()
                .load(bitmap)
                .transform(new GlideCircleTransformWithBorder(0))
                .into(target);
    }

    /**
     * 展示圆角图片
     *
     * @param context
     * @param imageView
     */

    public static void loadRoundImage(Context context, int resourceId, ImageView imageView, int cornerRadius) {
        // resourceId is resolved to a Drawable before loading, so Glide receives a Drawable model
        // rather than the resource id.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transform(new GlideRoundTransform(context, cornerRadius));

        Glide.with(context)
                .load(context.getResources().getDrawable(resourceId))
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(imageView);
    }

    /**
     * 展示顶部圆角图片
     *
     * @param context
     * @param imageView
     */

    public static void loadTopRoundImage(Context context, int resourceId, ImageView imageView, int cornerRadius) {
        // Both caches are off, so every call runs GlideTopRoundTransform again on the drawable.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .transform(new GlideTopRoundTransform(cornerRadius));

        Glide.with(context)
                .load(context.getResources().getDrawable(resourceId))
                .apply(requestOptions)
                .into(imageView);
    }

    public static void setLocalFileSizeImage(Context context, String path, int cornerRadius,ImageView badges) {
        // The options are set by separate calls rather than a chain; each call changes this same
        // RequestOptions instance before it is applied.
        RequestOptions options = new RequestOptions();
        // The memory cache is skipped, while disk caching stays on for both the source and the
        // transformed result.
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.transform(new GlideRoundTransform(context, cornerRadius));
        // Below Android Q the file is read directly by path. From Q onward the path is first
        // resolved to a MediaStore content Uri.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            //获取图片
            Glide.with(context).asBitmap().load(new File(path)).apply(options).into(badges);
        } else {
            //因为android Q 只能获取公有文件，以上路径会找不到;
            Uri imageContentUri = getImageContentUri(context, path);
            // getImageContentUri may return null, and Glide then receives a null model with no
            // placeholder or error image set.
            Glide.with(context).asBitmap().load(imageContentUri).apply(options).into(badges);
        }
    }

    //android Q 直接搜索原图会搜索不到，需要使用 MediaStore.Images.Media.EXTERNAL_CONTENT_URI 搜索
    public static Uri getImageContentUri(Context context, String imagePath) {
        // Looks up the image row whose DATA column equals the path, projecting only _ID.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{imagePath}, null);
        // A row id found by the query is appended to this base Uri.
        Uri baseUri = Uri.parse("content://media/external/images/media");
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            // The cursor is closed on this path and on the no-match path below before returning.
            cursor.close();
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // When no row matches, an existing file is registered by inserting its path, and the
            // Uri returned by insert is used. A missing file gives null.
            if (new File(imagePath).exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, imagePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Plain drawable load with both caches off and no transform.
     */
    public static void loadDrawableImage(Context context, int resourceId, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate();

        Glide.with(context)
                .load(context.getResources().getDrawable(resourceId))
                .apply(requestOptions)
                .into(imageView);
    }


}

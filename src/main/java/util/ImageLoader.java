package util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image (URL, file path, Uri or resource id) into an ImageView with Glide.
 */
public class ImageLoader {

    public static void loadImage(Object model, ImageView imageView) {
        // Uses the view's own context, tying the load to the screen that holds it.
        loadImage(imageView.getContext(), model, imageView);
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * Shows placeholder while loading and when the image is missing or fails.
     */
    public static void loadImage(Context context, Object model, ImageView imageView, int placeholder) {
        // fallback covers a null model, error a failed load; both show the placeholder.
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(imageView);
    }

    public static void loadCircleImage(Context context, Object model, ImageView imageView) {
        // Centre-crops the image into a circle.
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}

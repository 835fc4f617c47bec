package picture;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks images from the gallery or the camera with PictureSelector, compressed, and hands back
 * their local paths.
 */
public class PictureSelectorHelper {
    public final Activity activity;

    public PictureSelectorHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * context must be an Activity, else this throws ClassCastException; each call makes a new
     * helper.
     */
    public static PictureSelectorHelper getInstance(Context context) {
        return new PictureSelectorHelper((Activity) context);
    }

    public void startPictureSelector(OnPathListener listener) {
        // One image, camera allowed, compressed; the listener gets its path.
        single(gallery(1), listener);
    }

    /**
     * Picks one image and lets the user crop it to a circle.
     */
    public void startCirclePictureSelector(OnPathListener listener) {
        // A 1:1 ratio keeps the crop square to match the circular dimmed overlay.
        single(gallery(1).isEnableCrop(true).circleDimmedLayer(true).withAspectRatio(1, 1), listener);
    }

    /**
     * Same as startPictureSelector, since gallery already compresses every pick.
     */
    public void openPhotoComppres(OnPathListener listener) {
        startPictureSelector(listener);
    }

    /**
     * Picks up to maxCount images.
     */
    public void startNinePictureSelector(OnMediaListener listener, int maxCount) {
        // A cancel calls nothing, so the listener only ever hears of a finished pick.
        gallery(maxCount).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Copied into an ArrayList, the type OnMediaListener takes.
                listener.onSelected(new ArrayList<>(result));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public PictureSelectionModel gallery(int maxCount) {
        // maxCount above 1 selects MULTIPLE, 1 or less SINGLE. The camera entry is on, and
        // compression makes pathOf prefer the compressed file.
        return PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(maxCount > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxCount)
                .isCamera(true)
                .isCompress(true);
    }

    public static void single(PictureSelectionModel model, OnPathListener listener) {
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // An empty result or a cancel calls nothing; only the first item is used.
                if (!result.isEmpty()) {
                    listener.onSelected(pathOf(result.get(0)));
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The cropped, else the compressed, else the original file.
     */
    public static String pathOf(LocalMedia media) {
        // The flag alone is not enough: the path must also be non-empty before it is used.
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        // Real path first, else the plain path.
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    /**
     * Every variant loads url straight into imageView with Glide, with no resize or placeholder.
     */
    public static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };

    public interface OnPathListener {
        void onSelected(String path);
    }

    public interface OnMediaListener {
        void onSelected(ArrayList<LocalMedia> medias);
    }
}

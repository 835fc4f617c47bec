package picture;

import android.content.Context;
import android.view.View;

import cc.shinichi.library.bean.ImageInfo;

import java.util.Collections;

/**
 * Opens an image full screen.
 */
public class ImagePreview {

    /**
     * view is the image that was tapped.
     */
    public static void startPreview(Context context, String url, View view) {
        // The one URL serves as both thumbnail and original; the list holds only this image, hence
        // index 0.
        ImageInfo info = new ImageInfo();
        info.setOriginUrl(url);
        info.setThumbnailUrl(url);
        cc.shinichi.library.ImagePreview.getInstance().setContext(context)
                .setIndex(0).setImageInfoList(Collections.singletonList(info)).start();
    }
}

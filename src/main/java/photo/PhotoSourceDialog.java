package photo;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks whether a photo is taken with the camera or picked from the album.
 */
public class PhotoSourceDialog {
    public final Context context;
    public final OnPhotoSourceListener listener;

    public PhotoSourceDialog(Context context, OnPhotoSourceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        // The cancel button has a null listener, so it only closes the dialog and calls neither
        // callback.
        new AlertDialog.Builder(context)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // which is the item index: 0 is the camera item, any other the album.
                    if (which == 0) {
                        listener.onCarema();
                    } else {
                        listener.onPicture();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public interface OnPhotoSourceListener {
        void onCarema();

        void onPicture();
    }
}

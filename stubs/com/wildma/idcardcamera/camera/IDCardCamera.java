// Stand-in for IDCardCamera (device not rebuilt): opens the stand-in camera screen, which answers with result code 17 and the image path.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

import com.rmondjone.camera.CameraActivity;

public class IDCardCamera {
    public static final int RESULT_CODE = 17;
    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    public void openCamera(int type) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class)
                .putExtra(CameraActivity.EXTRA_RESULT_CODE, RESULT_CODE), type);
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(CameraActivity.KEY_IMAGE_PATH);
    }
}

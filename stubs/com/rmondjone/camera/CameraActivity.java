// Stand-in for the rmondjone camera screen (device not rebuilt): takes a photo through the system camera app and returns its file path.
package com.rmondjone.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Also the capture and save of com.brivozo.idcard.CameraActivity, which names the file and answers
 * the caller its own way (name and answer).
 */
public class CameraActivity extends Activity {
    public static final String KEY_IMAGE_PATH = "imagePath";
    public static final String EXTRA_RESULT_CODE = "resultCode";
    private static final int REQUEST_CAPTURE = 1;

    public static void startMe(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
            } catch (ActivityNotFoundException e) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (bitmap != null) {
            File file = new File(getCacheDir(), name() + "_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                answer(file.getPath());
            } catch (IOException ignored) {
                // no file, so the caller gets RESULT_CANCELED
            }
        }
        finish();
    }

    /** The saved photo's file name starts with this. */
    protected String name() {
        return "camera";
    }

    /** Answers the caller with the saved photo's path. */
    protected void answer(String path) {
        setResult(getIntent().getIntExtra(EXTRA_RESULT_CODE, RESULT_OK), new Intent().putExtra(KEY_IMAGE_PATH, path));
    }
}

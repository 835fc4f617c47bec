package com.brivozo.idcard;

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
 * Takes a photo of an ID card (extra "contentType": IDCardFront or IDCardBack) with the device's
 * camera app and answers RESULT_CODE with the picture's file in "outputFilePath".
 */
public class CameraActivity extends Activity {
    public static final int RESULT_CODE = 1101;
    public static final String OUTPUT_FILE_PATH = "outputFilePath";
    public static final int REQUEST_CAPTURE = 1;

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
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (bitmap != null) {
            File file = new File(getCacheDir(), getIntent().getStringExtra("contentType") + "_"
                    + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                setResult(RESULT_CODE, new Intent().putExtra(OUTPUT_FILE_PATH, file.getPath()));
            } catch (IOException e) {
                // no picture: the caller gets RESULT_CANCELED
            }
        }
        finish();
    }
}

package com.brivozo.idcard;

import android.content.Intent;

/**
 * Takes a photo of an ID card (extra "contentType": IDCardFront or IDCardBack) with the device's
 * camera app and answers RESULT_CODE with the picture's file in "outputFilePath".
 */
public class CameraActivity extends com.rmondjone.camera.CameraActivity {
    /**
     * Sent as the result code instead of RESULT_OK, so callers compare against it.
     */
    public static final int RESULT_CODE = 1101;
    public static final String OUTPUT_FILE_PATH = "outputFilePath";

    @Override
    protected String name() {
        // Null when the caller gave no contentType.
        return getIntent().getStringExtra("contentType");
    }

    @Override
    protected void answer(String path) {
        setResult(RESULT_CODE, new Intent().putExtra(OUTPUT_FILE_PATH, path));
    }
}

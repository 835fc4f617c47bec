/*
 * Dialog with the default style that shows the progress layout. It keeps the host Activity so that
 * onCreate can set center gravity on that activity's window.
 */
package com.elvotec.carautomobile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import com.elvotec.carautomobile.R;

/**
 * 等待上传图片Dialog
 */
public class UploadImgProgressDialog extends Dialog {

    Activity activity;

    public UploadImgProgressDialog(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        activity.getWindow().setGravity(Gravity.CENTER);
    }
}

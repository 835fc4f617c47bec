/*
 * Receives the result of one avatar image upload. On failure it shows a long toast asking the user
 * to upload again. On success it schedules display of the picked image on the UI thread and stores
 * the server path in the owning view model for the next profile save.
 */
package com.elvotec.carautomobile.car.login.viewmodel;

import util.ToastUtils;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.MainThread;

import upload.UploadManager;

public class AvatarUploadCallback implements UploadManager.UploadCallback {
    public final Activity activity;
    public final String path;
    public final ImageView imageView;
    public final ImprovePersonalInfoViewModel viewModel;

    public AvatarUploadCallback(ImprovePersonalInfoViewModel viewModel, Activity context, String path, ImageView imageView) {
        this.viewModel = viewModel;
        activity = context;
        this.path = path;
        this.imageView = imageView;
    }

    @Override
    @MainThread
    public void onFail() {
        ToastUtils.toastLong(activity, "上传失败!请重新上传图片");
    }

    @Override
    @MainThread
    public void OnSuccess(String serverPath) {
        activity.runOnUiThread(new ShowAvatarRunnable(this));
        ImprovePersonalInfoViewModel.saveAvatarPath(viewModel, serverPath);
    }
}

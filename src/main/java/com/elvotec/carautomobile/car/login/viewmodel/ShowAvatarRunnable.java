/*
 * Shows the avatar as a circular image, loading the callback's local file path into its image view
 * on the activity.
 */
package com.elvotec.carautomobile.car.login.viewmodel;

import util.ImageLoader;

public class ShowAvatarRunnable implements Runnable {
    public final AvatarUploadCallback callback;

    public ShowAvatarRunnable(AvatarUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ImageLoader.loadCircleImage(callback.activity, callback.path, callback.imageView);
    }
}

/*
 * Runnable that uploads one file through a new UploadPercentor, built with the manager's activity
 * and report callback so the result reaches that callback.
 */
package com.tencent.map.navi.feedback.screen.report;

import com.tencent.map.navi.feedback.screen.percentor.UploadPercentor;

import java.io.File;

class UploadRunnable implements Runnable {

    final OneKeyReportManager manager;

    final File file;

    UploadRunnable(final OneKeyReportManager manager, final File file) {
        this.manager = manager;
        this.file = file;
    }

    @Override
    public void run() {
        //上传文件
        UploadPercentor uploadPercentor = new UploadPercentor(manager.activity, manager.reportCallback);
        uploadPercentor.uploadFile(file);
    }
}

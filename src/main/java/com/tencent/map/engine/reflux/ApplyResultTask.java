/*
 * Runs the upload for one pre-upload response and reflux head on a background thread, then reports
 * the outcome to the uploader's callback on the main thread. An exception during the upload is
 * logged and recorded in failed, and onPostExecute reads that flag to choose between onFinish and
 * onFailed.
 */
package com.tencent.map.engine.reflux;

import android.os.AsyncTask;

import com.tencent.map.ama.protocol.common.SCFilePreUploadV02Rsp;
import com.tencent.navi.surport.logutil.TLog;

class ApplyResultTask extends AsyncTask<Void, Void, Void> {
    final RefluxUploader uploader;
    final SCFilePreUploadV02Rsp rsp;
    final RefluxHead head;
    private boolean failed;

    ApplyResultTask(RefluxUploader uploader, SCFilePreUploadV02Rsp rsp, RefluxHead head) {
        this.uploader = uploader;
        this.rsp = rsp;
        this.head = head;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            uploader.doUpload(rsp, head);
        } catch (Exception e) {
            TLog.e("navi", 1, "engine record reflux:" + e.getMessage());
            failed = true;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // With a callback set, onFinish runs only after a successful upload, as it deletes the file.
        if (uploader.callback != null && !failed) {
            uploader.callback.onFinish();
        } else if (uploader.callback != null) {
            uploader.callback.onFailed();
        }
        // Cleared after either outcome, so mTask no longer refers to this finished task.
        uploader.mTask = null;
    }
}

/*
 * Builds the pre-upload request for a reflux head off the main thread. On the main thread it then
 * passes the response and head to the uploader's handler as message 3. A null response, which an
 * exception also produces, or a missing handler makes the callback's onFailed run instead.
 */
package com.tencent.map.engine.reflux;

import android.os.AsyncTask;
import android.os.Message;

import com.tencent.map.ama.protocol.common.SCFilePreUploadV02Rsp;
import com.tencent.navi.surport.logutil.TLog;

class PreUploadTask extends AsyncTask<Void, Void, SCFilePreUploadV02Rsp> {
    final RefluxUploader uploader;
    final RefluxHead head;

    PreUploadTask(RefluxUploader uploader, RefluxHead head) {
        this.uploader = uploader;
        this.head = head;
    }

    @Override
    protected void onPostExecute(SCFilePreUploadV02Rsp rsp) {
        super.onPostExecute(rsp);
        if (rsp != null && uploader.handler != null) {
            // Drops any earlier queued message 3, so only the latest response gets applied.
            uploader.handler.removeMessages(3);
            Message message = uploader.handler.obtainMessage(3);
            message.obj = new Object[]{rsp, head};
            uploader.handler.sendMessage(message);
        } else if (uploader.callback != null) {
            uploader.callback.onFailed();
        }
        uploader.preUploadTask = null;
    }

    @Override
    protected SCFilePreUploadV02Rsp doInBackground(Void... params) {
        try {
            return uploader.buildPreUploadRequest(uploader.context, head);
        } catch (Exception e) {
            TLog.e("navi", 1, "engine record reflux:" + e.getMessage());
        }
        return null;
    }
}

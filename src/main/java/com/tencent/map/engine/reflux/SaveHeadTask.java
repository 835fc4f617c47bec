/*
 * Writes a reflux head through the uploader on a background thread and logs exceptions; mTask is
 * cleared only after a write that does not throw.
 */
package com.tencent.map.engine.reflux;

import android.os.AsyncTask;

import com.tencent.navi.surport.logutil.TLog;

class SaveHeadTask extends AsyncTask<Void, Void, Void> {
    final RefluxUploader uploader;
    final RefluxHead head;

    SaveHeadTask(RefluxUploader uploader, RefluxHead head) {
        this.uploader = uploader;
        this.head = head;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            uploader.writeHeadFile(head);
        } catch (Exception e) {
            TLog.e("navi", 1, "engine record reflux:" + e.getMessage());
            return null;
        }
        uploader.mTask = null;
        return null;
    }
}

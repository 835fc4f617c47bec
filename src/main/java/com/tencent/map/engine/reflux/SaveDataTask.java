/*
 * Writes one chunk of reflux bytes to the file named by the head, on a background thread, and logs
 * any exception. The uploader's mTask reference is cleared only when the write returns without
 * throwing.
 */
package com.tencent.map.engine.reflux;

import android.os.AsyncTask;

import com.tencent.navi.surport.logutil.TLog;

class SaveDataTask extends AsyncTask<Void, Void, Void> {
    final RefluxUploader uploader;
    final byte[] data;
    final RefluxHead head;

    SaveDataTask(RefluxUploader uploader, byte[] bytes, RefluxHead head) {
        this.uploader = uploader;
        data = bytes;
        this.head = head;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            uploader.writeRefluxFile(data,head.headFileName);
        } catch (Exception e) {
            TLog.e("navi", 1, "engine record reflux:" + e.getMessage());
            return null;
        }
        uploader.mTask = null;
        return null;
    }
}

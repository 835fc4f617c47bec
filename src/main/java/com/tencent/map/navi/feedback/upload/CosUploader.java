/*
 * Uploads one file with a PUT request on a background thread and reports the outcome to an
 * UploadListener. upload stores the file, URL and params in instance fields, then starts an
 * UploadTask that reads those fields in doInBackground and passes them to CosNetTools.doPut.
 * onPostExecute counts only the returned string "200" as success.
 */
package com.tencent.map.navi.feedback.upload;

import android.os.AsyncTask;
import android.util.Log;

import com.tencent.map.navi.support.net.CosNetTools;

import java.io.File;
import java.util.TreeMap;

public class CosUploader {
    private UploadListener listener = null;
    private File file = null;
    private String mUrl = "";
    private TreeMap<String, String> params = null;

    public interface UploadListener {
        void onUploadFailure();

        void onUploadSuccess();
    }

    public class UploadTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... str) {
            // Returns null when file or URL is missing, and onPostExecute then reports failure.
            if (CosUploader.this.file == null || CosUploader.this.mUrl == null) {
                return null;
            }
            return CosNetTools.doPut(CosUploader.this.file, CosUploader.this.mUrl, CosUploader.this.params);
        }

        @Override
        protected void onPostExecute(String str) {
            // Any other result, null included, goes to onUploadFailure; with no listener the
            // result is only logged.
            if ("200".equals(str) && CosUploader.this.listener != null) {
                CosUploader.this.listener.onUploadSuccess();
            } else if (!"200".equals(str) && CosUploader.this.listener != null) {
                CosUploader.this.listener.onUploadFailure();
            }
            Log.d("SignHepler", "CosUploadTask : " + str);
        }
    }

    public CosUploader(UploadListener listener) {
        this.listener = listener;
    }

    public void upload(File file, String url, TreeMap<String, String> params) {
        this.file = file;
        this.mUrl = url;
        this.params = params;
        // The task reads the fields assigned just above, so they must be set before execute; the
        // empty argument array is not used.
        new UploadTask().execute(new String[0]);
    }
}

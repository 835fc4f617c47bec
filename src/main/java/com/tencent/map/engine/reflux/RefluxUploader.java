package com.tencent.map.engine.reflux;

import android.content.Context;
import android.os.AsyncTask;

import app.navi.util.StorageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 回流数据的写入与上传。数据追加写入回流目录下文件头所指的文件；
 * 这里没有回流上传服务，上传请求即报告失败，文件留待下次扫描。
 */
public class RefluxUploader {
    final Context context;
    final Callback callback;
    /**
     * Holds only the most recently started task. A new AsyncTask is created for each request
     * because an AsyncTask instance can be executed only once.
     */
    AsyncTask<Void, Void, Void> mTask;

    public interface Callback {
        void onStart();

        void onFinish();

        void onFailed();
    }

    public RefluxUploader(Context context, Callback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    public void requestHeadWrite(RefluxHead head) {
        mTask = new SaveHeadTask(this, head);
        mTask.execute();
    }

    public void startDataWrite(byte[] bytes, RefluxHead head) {
        mTask = new SaveDataTask(this, bytes, head);
        mTask.execute();
    }

    /**
     * Reports failure at once on the calling thread and leaves the data file in place. With a null
     * callback it does nothing.
     */
    public void requestUpload(RefluxHead head) {
        if (callback != null) {
            callback.onFailed();
        }
    }

    void writeHeadFile(RefluxHead head) throws Exception {
        // Overwrites the head file, named after headFileName plus ".head", with UTF-8 JSON.
        write(head.toJson().toString().getBytes("UTF-8"), head.headFileName + ".head", false);
    }

    void writeRefluxFile(byte[] data, String fileName) throws IOException {
        // Appends, so repeated writes for the same file name add up in one file.
        write(data, fileName, true);
    }

    private void write(byte[] data, String fileName, boolean append) throws IOException {
        File dir = new File(StorageUtil.getRefluxDir(context));
        // Creates the reflux directory on first use. A failed mkdirs ends the write with an
        // IOException.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("no reflux dir");
        }
        // try-with-resources closes the stream even when write throws.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName), append)) {
            out.write(data);
        }
    }
}

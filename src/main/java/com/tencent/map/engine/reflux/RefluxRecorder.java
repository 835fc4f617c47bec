/*
 * Records reflux data for one head and drives the upload of recorded files. It retries failed
 * uploads and deletes each file once it is uploaded or has failed too often. A HandlerThread runs
 * RefluxHandler, where message 0 uploads the current head's file and shuts the thread down, and
 * message 1 requests the upload of a named file. CacheScanTask finds an older .dat file that has a
 * cached head and posts message 1 for it. As the uploader's Callback, the recorder receives
 * onStart, onFinish and onFailed, which share paused, retryCount and fileName under LOCK.
 */
package com.tencent.map.engine.reflux;

import app.navi.util.FileUtil2;
import app.navi.util.StorageUtil;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.fileutils.FileListUtils;
import com.tencent.navi.surport.logutil.TLog;

import java.io.File;
import java.util.Collection;

public class RefluxRecorder implements RefluxControl, RefluxUploader.Callback {
    /**
     * Static, so the callbacks and scans of all recorder instances synchronize on the same
     * monitor.
     */
    private static final byte[] LOCK = new byte[0];

    private RefluxHandler handler;
    private HandlerThread handlerThread;
    private AsyncTask<Void, Void, Void> scanTask;

    private Context context;
    private RefluxHead head;
    private RefluxHeadCache index;
    private RefluxUploader store;

    /**
     * True from onStart until the next onFinish or onFailed; while it is set, updateCache and
     * stopThread request no new upload.
     */
    private boolean paused = false;
    /**
     * Failures so far for the current file: failures one to three raise it to 1, 2 and 3 and each
     * schedules a retry, while the fourth finds 3 and deletes the file, giving four attempts in
     * all.
     */
    private int retryCount = 0;
    /**
     * Name of the file being uploaded; onFinish and onFailed delete by this name, so it is set
     * before each requestUpload.
     */
    private String fileName;

    public RefluxRecorder(Context context, RefluxHead head) {
        this.context = context.getApplicationContext();
        if (head != null) {
            if (handlerThread == null) {
                startThread();
            }
            store = new RefluxUploader(context, this);
            long createTime = System.currentTimeMillis();
            // The file name comes from the creation time, so a time of 123 gives reflux123.dat.
            head.headFileName = "reflux" + createTime + ".dat";
            head.fileCreateTime = createTime;
            this.head = head;
            index = new RefluxHeadCache(context);
            // The head is cached right away so that a later scan can match the .dat file to its
            // head.
            index.saveHead(head);
        } else {
            TLog.e("navi", 1, "engine record reflux: no head of reflux");
        }
    }

    private void updateCache(String fileName) {
        // Handles message 1 by looking up the file's cached head and requesting its upload. It
        // then drops pending message 1 entries so that queued retries or scan results don't start
        // a second upload.
        if (!paused && store != null) {
            this.fileName = fileName;
            RefluxHead newHead = index.getHeadByFileName(fileName);
            store.requestUpload(newHead);
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    // 开启新线程
    private void startThread() {
        handlerThread = new HandlerThread("update_cache_of_reflux_list");
        handlerThread.start();
        handler = new RefluxHandler(handlerThread.getLooper());
    }

    // 线程销毁
    private void stopThread() {
        // Handles message 0: unless an upload is running, it uploads the current head's own file,
        // then empties the queue and quits the looper, which ends the thread.
        if (!paused && store != null && head != null) {
            fileName = head.headFileName;
            store.requestUpload(head);
        }
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            handler = null;
        }
    }

    @Override
    public void saveHead() {
        if (store == null || head == null) {
            TLog.e("navi", 1, "engine record reflux: no head info of reflux");
            return;
        }
        store.requestHeadWrite(head);
    }

    @Override
    public void onFailed() {
        synchronized (LOCK) {
            paused = false;
            // Each failure clears paused, then either schedules the same file again after 3000 ms
            // or, past the retry limit, deletes the file and its cached head.
            if (retryCount < 3) {
                retryCount++;
                // Without a handler thread no retry is posted, though retryCount still grows.
                if (handler != null) {
                    handler.removeMessages(1);
                    handler.sendMessageDelayed(handler.obtainMessage(1, fileName), 3000);
                }
            } else {
                retryCount = 0;
                // Recorded files live under the reflux subdirectory, for example
                // reflux/reflux123.dat.
                String filePath = "reflux" + File.separator + fileName;
                File delFile = FileUtil2.findNaviFile(context, filePath);
                FileUtil2.deleteFile(delFile);
                if (index != null) {
                    index.removeHeadByFileName(fileName);
                }
                fileName = "";
            }
        }
    }

    @Override
    public void onStart() {
        synchronized (LOCK) {
            paused = true;
        }
    }

    @Override
    public void onFinish() {
        synchronized (LOCK) {
            // After a successful upload the file and its cached head are removed, and the handler
            // thread is stopped together with any queued messages.
            String filePath = "reflux" + File.separator + fileName;
            File delFile = FileUtil2.findNaviFile(context, filePath);
            FileUtil2.deleteFile(delFile);
            if (index != null) {
                index.removeHeadByFileName(fileName);
            }
            paused = false;
            fileName = "";
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler.getLooper().quit();
                handler = null;
            }
        }
    }

    @Override
    public void scheduleCleanup() {
        // Restarts the handler thread if onFinish or stopThread shut it down, then posts message 0
        // to run at once on that thread.
        if (handler == null) {
            startThread();
        }
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 0);
    }

    @Override
    public void saveData(byte[] bytes) {
        if (store == null || head == null) {
            TLog.e("navi", 1, "engine record reflux: no head file of reflux");
            return;
        }
        store.startDataWrite(bytes,head);
    }

    @Override
    public void scanCache() {
        synchronized (LOCK) {
            // Only one scan runs at a time; scanTask is reset in onPostExecute.
            if (scanTask == null) {
                scanTask = new CacheScanTask();
                ((CacheScanTask) scanTask).setContext(context);
                scanTask.execute(new Void[0]);
            }
        }
    }

    /**
     * Returns the first .dat file in the reflux directory that is not the current recording and
     * has a cached head, deleting headless .dat files on the way. It returns null for a missing or
     * empty directory, a null head or no match.
     */
    private String findPendingFile(Context context) {
        File dir = new File(StorageUtil.getRefluxDir(context));
        if (!dir.isDirectory()) {
            return null;
        }
        Collection<File> fileList = FileListUtils.listFiles(dir, FileListUtils.suffixFilter("dat"), null);
        if (fileList == null || fileList.size() == 0) {
            return null;
        }
        for (File sf : fileList) {
            if (sf.getName() == null || head == null || sf.getName().equals(head.headFileName)) {
                continue;
            }
            RefluxHead hf = index.getHeadByFileName(sf.getName());
            if (hf == null) {
                String delPath = "reflux" + File.separator + sf.getName();
                File delFile = FileUtil2.findNaviFile(context, delPath);
                FileUtil2.deleteFile(delFile);
            } else {
                return sf.getName();
            }
        }
        return null;
    }

    class CacheScanTask extends AsyncTask<Void, Void, Void> {
        Context context;

        public void setContext(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // A pending file is posted as message 1 after 1500 ms; if the handler thread is gone,
            // nothing is posted.
            String refluxFile = findPendingFile(context);
            if (refluxFile == null || refluxFile.isEmpty()) {
                return null;
            }
            try {
                if (handler != null) {
                    Message message = Message.obtain();
                    message.obj = refluxFile;
                    message.what = 1;
                    handler.sendMessageDelayed(message, 1500);
                }
            } catch (Exception e) {
                scanTask = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            synchronized (LOCK) {
                scanTask = null;
            }
        }
    }

    // 缓存线程:更新索引表缓存
    private class RefluxHandler extends Handler {
        public RefluxHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the handler thread; unknown codes are ignored, and exceptions are logged so
            // that the looper keeps running.
            try {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0: {stopThread();}break;
                    case 1: {String fileName = (String) msg.obj;
                            updateCache(fileName);} break;
                    default:
                        break;
                }
            } catch (Exception e) {
                TLog.e("navi", 1, "engine record reflux: update cache of reflux list" + e.getMessage());
            }
        }
    }
}

/*
 * Writes strings and byte arrays to a file on a background thread, so callers only queue data and
 * do not wait on disk I/O. startupSubProvider creates the queue and starts a thread running run().
 * The writeAsync calls put items on that queue, and run() hands each one to the shared
 * FileWriterWrapper in arrival order. shutdownSubProvider queues a sentinel string; when run()
 * takes it, the loop stops, drops the queue and closes the writer. Writes made before startup or
 * after shutdown find no queue and are silently discarded.
 */
package com.tencent.map.geolocation.common.file;

import com.tencent.map.geolocation.common.provider.BasedProviderJava;
import com.tencent.map.geolocation.common.utils.ObjectUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * desc: 文件输出工具类（异步实现）
 */
public class FileWriterWrapperAsync extends BasedProviderJava implements Runnable {
    private static final String TAG = "FileWriterAsync";
    /**
     * Counter used only to give each started writer thread a numeric name suffix; it starts at 1
     * and goes up by one on every startupSubProvider call.
     */
    private static volatile int sCountTh = 1;

    /**
     * Sentinel compared with equals in run(), so any queued String equal to it stops the writer
     * instead of being written.
     */
    private static final String MSG_STR_SHUTDOWN = "!@#$%";

    /**
     * Created in startupSubProvider and set to null when run() exits. While it is null, writeAsync
     * discards its input. It holds String and byte[] items.
     */
    private volatile BlockingQueue<Object> mQueue;
    /**
     * Underlying synchronous writer. Queued writes reach it on the background thread, while flush
     * and the setters call it directly from the caller's thread.
     */
    private volatile FileWriterWrapper mFileWriterWrapper;

    public FileWriterWrapperAsync(String filePath) throws IOException {
        this(new File(filePath));
    }

    public FileWriterWrapperAsync(String filePath, int bufferSize) throws IOException {
        this(new File(filePath), bufferSize);
    }

    public FileWriterWrapperAsync(File file) throws IOException {
        // The default buffer size of 5120 is passed on to FileWriterWrapper.
        this(file, 5120);
    }

    public FileWriterWrapperAsync(File file, int bufferSize) throws IOException {
        mFileWriterWrapper = new FileWriterWrapper(file, bufferSize);
    }

    //**********************************************************************************************
    //
    // BasedProviderJava.
    //
    //**********************************************************************************************

    @Override
    public void shutdownSubProvider() {
        //使用字符请求进行控制。
        writeAsync(MSG_STR_SHUTDOWN);
    }

    @Override
    public int startupSubProvider() {
        // The queue must exist before the thread starts, because run() takes from it at once. Each
        // call replaces any earlier queue with a fresh unbounded one.
        mQueue = new LinkedBlockingQueue<>();
        new Thread(this, "th_writer_" + sCountTh).start();
        sCountTh++;
        return 0;
    }

    @Override
    public String getProviderDesc() {
        return TAG;
    }

    //**********************************************************************************************
    //
    // Runnable.
    //
    //**********************************************************************************************

    /**
     * 异步写（循环）
     */
    @Override
    public void run() {
        while (true) {
            // Any failure from take or from a write is swallowed, and the loop goes on with the
            // next item, so one bad write does not stop the thread.
            try {
                //若消息接收线程被interrupt时，当前操作依然可以继续，但在读取过程中会收到InterruptException
                Object objMsg = mQueue.take();
                // Only String and byte[] items are written; any other object is taken and ignored.
                if (objMsg instanceof String) {
                    String strData = (String) objMsg;
                    //退出
                    if (MSG_STR_SHUTDOWN.equals(strData)) {
                        // Items queued after the sentinel are never written, because the queue is
                        // dropped right after the loop.
                        break;
                    }

                    //写入一条数据。
                    mFileWriterWrapper.write(strData);
                } else if (objMsg instanceof byte[]) {
                    //byte
                    byte[] dataBytes = (byte[]) objMsg;
                    mFileWriterWrapper.write(dataBytes);
                }
            } catch (Throwable e) {
            }
        }

        //为了垃圾回收。
        mQueue = null;

        //自动关闭writer。
        if (!ObjectUtil.isNullObject(mFileWriterWrapper)) {
            try {
                // Closing after the loop means the writer is closed only once every item taken
                // before the sentinel has been written.
                mFileWriterWrapper.close();
            } catch (Throwable e) {
            }
        }
    }

    //**********************************************************************************************
    //
    // FileWriterWrapperAsync.
    //
    //**********************************************************************************************

    public void writeAsync(String str) {
        // put on an unbounded queue does not wait for space; the item is only queued here, and the
        // actual write happens later on the writer thread.
        if (!ObjectUtil.isNullObject(mQueue)) {
            try {
                mQueue.put(str);
            } catch (Throwable e) {
            }
        }
    }

    public void writeAsync(byte[] dataBytes) {
        if (!ObjectUtil.isNullObject(mQueue)) {
            try {
                mQueue.put(dataBytes);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 刷新
     */
    public void flush() throws IOException {
        if (!ObjectUtil.isNullObject(mFileWriterWrapper)) {
            // Runs on the caller's thread and is not ordered with the queue, so items still
            // waiting in mQueue are not covered by this flush.
            mFileWriterWrapper.flush();
        }
    }

    /**
     * 获取当前写入的文件。
     */
    public File getCurrentWriteFile() {
        return !ObjectUtil.isNullObject(mFileWriterWrapper) ? mFileWriterWrapper.getCurrentWriteFile() : null;
    }

    /**
     * 设置是否需要自动重命名机制
     */
    public void setNeedAutoRename(boolean needAutoRename, long fileMaxSize, String newFileprefix, boolean needPaddingZero) {
        if (!ObjectUtil.isNullObject(mFileWriterWrapper)) {
            mFileWriterWrapper.setNeedAutoRename(needAutoRename, fileMaxSize, newFileprefix, needPaddingZero);
        }
    }

    @Deprecated
    public void setNeedAutoRename(boolean needAutoRename, long fileMaxSize, String newFileprefix) {
        // Delegates with needPaddingZero set to false.
        setNeedAutoRename(needAutoRename, fileMaxSize, newFileprefix, false);
    }

    /**
     * 设置加密处理接口
     */
    public void setEncryptInterface(IFileEncryptInterface instance) {
        if (!ObjectUtil.isNullObject(mFileWriterWrapper)) {
            mFileWriterWrapper.setEncryptInterface(instance);
        }
    }
}

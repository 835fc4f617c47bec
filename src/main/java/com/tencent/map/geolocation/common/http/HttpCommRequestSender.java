/*
 * Process-wide singleton that runs network posts and plain Runnables one at a time on a background
 * thread. startupSubProvider builds a RequestRunnable, whose constructor submits its own loop to a
 * private thread pool. offerRequest then places items in that runnable's bounded queue. The loop
 * takes them in order, posting HttpCommRequest items through SimpleHttpCommClient and running
 * Runnable items directly. shutdownSubProvider queues a marker that ends the loop and shuts the
 * pool down.
 */
package com.tencent.map.geolocation.common.http;

import android.os.Build;
import android.os.Looper;

import com.tencent.map.geolocation.common.provider.BasedProvider;
import com.tencent.map.geolocation.common.utils.LogUtil;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * desc : 网络请求发送器，使用独立线程
 */
public class HttpCommRequestSender extends BasedProvider {
    private static final String TAG = "HttpCommRequestSender";
    public static HttpCommRequestSender sInstance = null;
    private RequestRunnable mReqRunnable = null;

    private HttpCommRequestSender() {
    }

    /**
     * Lazily creates the single instance, checking again under the class lock so that two first
     * callers do not both construct it.
     */
    public static HttpCommRequestSender getInstance() {
        if (null == sInstance) {
            synchronized (HttpCommRequestSender.class) {
                if (null == sInstance) {
                    sInstance = new HttpCommRequestSender();
                }
            }
        }
        return sInstance;
    }

    /**
     * 添加一个HTTP请求
     *
     * @param req 这里添加的对象比较特殊，目前只支持HttpCommRequest和Runnable，其他类型则直接触发异常
     */
    public <T> boolean offerRequest(T req) {
        // A null req fails both instanceof tests, so null also ends in the
        // IllegalArgumentException.
        if ((req instanceof Runnable) || (req instanceof HttpCommRequest)) {
            // 支持的类型
        } else {
            throw new IllegalArgumentException("only support HttpCommRequest and Runnable.");
        }

        boolean rlt = false;
        // Returns false without queueing when the provider is not running, before startup, or when
        // the runnable's queue already holds 50 items.
        synchronized (mLockBased) {
            if (!isRunning() || null == req || null == mReqRunnable) {
                rlt = false;
            } else {
                rlt = mReqRunnable.offerRequest(req);
            }
        }
        if (LogUtil.isLog()) {
            StringBuilder sb = new StringBuilder();
            sb.append("add ").append(req.getClass().getSimpleName())
                    .append("@").append(Integer.toHexString(req.hashCode()))
                    .append((rlt ? "success" : "fail")).append(".");
            LogUtil.d(TAG, sb.toString());
        }
        return rlt;
    }

    //**********************************************************************************************
    //
    // BasedProvider.
    //
    //**********************************************************************************************

    @Override
    public void shutdownSubProvider() {
        if (null != mReqRunnable) {
            mReqRunnable.shutdown();
        }
        mReqRunnable = null;
    }

    @Override
    public int startupSubProvider(Looper workLooper) {
        // Any previous runnable is sent the stop marker first, so its loop ends once it has
        // handled the items queued ahead of the marker.
        shutdownSubProvider();
        mReqRunnable = new RequestRunnable();
        return 0;
    }

    @Override
    public String getProviderDesc() {
        return TAG;
    }

    /**
     * 网络请求处理线程
     */
    private static class RequestRunnable implements Runnable {
        // 停止请求定义。
        private static final HttpCommRequest SHUTDOWN_REQUEST = new HttpCommRequest("", null, "", null);
        // 请求队列数据
        private final LinkedBlockingQueue<Object> reqQueue;
        // 线程池
        private final ThreadPoolExecutor threadPool;
        // http网络请求处理
        private final SimpleHttpCommClient simpleHttpClient;

        /**
         * The loop is submitted as the constructor's last step, after the queue and client exist,
         * so run() never sees them unset.
         */
        RequestRunnable() {
            // 同步网络请求类对象。
            simpleHttpClient = new SimpleHttpCommClient();
            // With a capacity of 50, offer returns false once 50 items are pending.
            reqQueue = new LinkedBlockingQueue<>(50);
            //收集线程
            ThreadFactory threadFact = new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runApp) {
                    // Every thread from this factory gets the same name.
                    Thread thread = new Thread(runApp, "net_req_poll_comm");
                    return thread;
                }
            };
            //收集线程池
            threadPool = new ThreadPoolExecutor(1,//
                    3,//
                    60, TimeUnit.SECONDS,//
                    new LinkedBlockingQueue<Runnable>(),//
                    threadFact);
            //SDK版本>=9时，可设置核心线程超时回收。
            if (Build.VERSION.SDK_INT >= 9) {
                // Lets the idle core thread end after 60 seconds once the loop has finished.
                // Because the work queue is unbounded, the pool never grows past its single core
                // thread, so the maximum of 3 is not reached.
                threadPool.allowCoreThreadTimeOut(true);
            }
            //提交。
            threadPool.execute(this);
        }

        /**
         * 添加一个HTTP请求
         */
        public<T> boolean offerRequest(T req) {
            return reqQueue.offer(req);
        }

        @Override
        public void run() {
            while (true) {
                try {
                    //若消息接收线程被interrupt时，当前操作依然可以继续，但在读取过程中会收到InterruptException
                    Object object = reqQueue.take();
                    // Compared by identity, so only the shared marker object stops the loop, not a
                    // request with equal fields. Items offered after the marker stay in the queue
                    // and are never processed.
                    if (SHUTDOWN_REQUEST == object) {
                        if (LogUtil.isLog()) {
                            LogUtil.d(TAG, "run: state=[shutdown]");
                        }
                        // shutdown lets the running task, this loop, finish and accepts no new
                        // tasks; the pool's thread ends once run() returns.
                        threadPool.shutdown();
                        break;
                    }
                    if (LogUtil.isLog()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("process ").append(object.getClass().getSimpleName())
                                .append("@").append(Integer.toHexString(object.hashCode()));
                        LogUtil.d(TAG, sb.toString());
                    }
                    if(object instanceof HttpCommRequest) {
                        HttpCommRequest req = (HttpCommRequest)object;
                        int nLen = (null == req.mDataBytes ? 0 : req.mDataBytes.length);
                        if (LogUtil.isLog()) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("request:").append(req.mDesc)
                                    .append(",dataLen:").append(nLen);
                            LogUtil.d(TAG, sb.toString());
                        }

                        // Back-pressure applies only to posts. With the queue capped at 50, at
                        // most 49 items can remain after a take, so a request taken while 41 to 49
                        // others are waiting is failed through its callback instead of being sent.
                        // Runnables skip this check.
                        if (reqQueue.size() > 40) {
                            // 过多则放弃接收
                            String strFailReason = "Too many request blocking(" + reqQueue.size() + "), delete it.";
                            if (LogUtil.isLog()) {
                                LogUtil.d(TAG, strFailReason);
                            }
                            req.mCallback.onFail(strFailReason);
                            continue;
                        }
                        //realPost。
                        simpleHttpClient.onPostSyncComm(req.mUrl, req.mDataBytes, req.mCallback);
                    }else if(object instanceof Runnable) {
                        Runnable runnable = (Runnable)object;
                        // Runs on this loop's thread, so a slow Runnable delays every item behind
                        // it.
                        runnable.run();
                    }
                } catch (Throwable e) {
                    // Any exception from a request or a callback is logged, and the loop keeps
                    // going.
                    if (LogUtil.isLog()) {
                        LogUtil.e(TAG, "error run().", e);
                    }
                }
            }
        }

        /**
         * 请求停止
         */
        public void shutdown() {
            // Uses offer, so the marker waits behind the pending items and the loop stops only
            // after handling them.
            reqQueue.offer(SHUTDOWN_REQUEST);
        }
    }
}

/*
 * Runs GET and POST requests described by a NetBuilder on a shared thread pool and delivers each
 * result on the main thread to a callback registered under a request id. get and post record the
 * callback in callbackHashMap, replacing any earlier one for the same id, and then queue a NetTask
 * that captures that callback. When the network call ends, the task looks the id up again and
 * delivers only if the same callback object is still registered. As a result, cancle, cancleAll or
 * a newer request with the same id silence older results. Failed requests are retried on the same
 * pool thread while the builder's retry count stays positive.
 */
package com.tencent.navi.surport.net;

import android.os.Handler;
import android.os.Looper;

import com.tencent.map.navi.support.net.NetBuilder;
import com.tencent.map.navi.support.net.NetResult;
import com.tencent.navi.surport.logutil.TLog;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/*
* net管理，重复取消，线程池，回调处理,外部使用一般调用这里就行
* */
public class NetManager {
    /**
     * Created lazily by the synchronized getInstance, and always backed by HttpConnectionPoxy.
     */
    private static NetManager instance = null;
    private static final String NET_GET = "GET";
    private static final String NET_POST = "POST";
    private INet net;

    /**
     * This plain HashMap is written from caller threads, read by pool threads and cleared on the
     * main thread; every access holds its lock.
     */
    private HashMap<Integer, OnNetCallback> callbackHashMap = new HashMap<>();
    /**
     * Names pool threads "AsyncTask #1", "AsyncTask #2" and so on. The counter is atomic because
     * the pool may create threads concurrently.
     */
    private final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
        }
    };
    private ThreadPoolExecutor threadPoolExecutor = null;
    /**
     * Created when the class loads and bound to the main looper, so delivery runs on the main
     * thread whichever thread called get or post.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private NetManager(INet net) {
        this.net = net;
        // Five core threads, a ceiling of ten and a 30-second idle timeout. Because the deque is
        // unbounded, extra tasks wait in it behind five busy threads, and allowCoreThreadTimeOut
        // lets even core threads exit when idle.
        threadPoolExecutor = new ThreadPoolExecutor(5, 10, 30, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(), sThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.setRejectedExecutionHandler(new RejectedExecutionHandler() {

            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
                // 重新开启新的线程开放是该任务
                Executors.newSingleThreadExecutor().execute(r);
            }
        });
    }

    public synchronized static NetManager getInstance() {
        if (instance == null) {
            instance = new NetManager(new HttpConnectionPoxy());
        }
        return instance;
    }

    /**
     * A null builder returns at once without touching any earlier request for the same id.
     * Otherwise the callback is replaced under the map lock before the task is built, so the
     * task's constructor normally captures this call's callback. Passing a null callback stores
     * null, and the result is then dropped.
     */
    public void post(int requestId,NetBuilder builder, OnNetCallback onNetCallback) {
        if(builder == null) {
            return;
        }
        TLog.d("NetManager",1,"post netmanager");
        synchronized (callbackHashMap) {
            // The lock is re-entrant, so cancle can take it again here; with the put that follows,
            // the net effect is a replacement.
            cancle(requestId);
            callbackHashMap.put(requestId,onNetCallback);
        }
        threadPoolExecutor.execute(new NetTask(requestId,builder, NET_POST));
    }

    /**
     * Same registration and queueing as post, but the task issues a GET.
     */
    public void get(int requestId,NetBuilder builder, OnNetCallback onNetCallback) {
        if(builder == null) {
            return;
        }
        synchronized (callbackHashMap) {
            cancle(requestId);
            callbackHashMap.put(requestId,onNetCallback);
        }
        threadPoolExecutor.execute(new NetTask(requestId,builder, NET_GET));
    }

    public void cancle(int requestId) {
        TLog.d("NetManager",1,"net manager cancle id " + requestId);
        synchronized (callbackHashMap) {
            callbackHashMap.remove(requestId);
        }
    }

    /**
     * Only forgets callbacks. Queued and running tasks still make their network calls, and their
     * results are dropped when they finish.
     */
    public void cancleAll() {
        synchronized (callbackHashMap) {
            callbackHashMap.clear();
        }
        TLog.d("NetManager",1,"net manager cancleAll");
    }


    public interface OnNetCallback {
        void onNetResult(int rquestId,NetResult netResult);
    }

    /**
     * Carries one request; callback is kept as an identity token that the map entry is compared
     * against when the call finishes.
     */
    class NetTask implements Runnable {
        private NetBuilder netBuilder;
        private String method;
        private int requestId;
        private NetResult netResult;
        private final OnNetCallback callback;

        public NetTask(int requestId, NetBuilder netBuilder, String method) {
            this.requestId = requestId;
            this.netBuilder = netBuilder;
            this.method = method;
            synchronized (callbackHashMap) {
                // Read on the caller thread inside the constructor, right after get or post
                // registered it.
                this.callback = callbackHashMap.get(requestId);
            }
        }

        @Override
        public void run() {
            // A method other than the two constants makes the task do nothing.
            if (method.equals(NET_GET)) {
                get();
            } else if (method.equals(NET_POST)) {
                post();
            }
        }

        private void get() {
            netResult = net.get(netBuilder.url,
                    netBuilder.header,
                    netBuilder.timeout,
                    netBuilder.contentType);
            // Each retry decrements the count stored on the builder itself and recurses on this
            // same thread, so retryTime 2 allows up to three attempts. A builder reused for
            // another request starts with whatever count remains.
            if (!netResult.success() && null != netBuilder && netBuilder.getRetryTime() > 0) {
                netBuilder.setRetryTime(netBuilder.getRetryTime() - 1);
                get();
                return;
            }
            // If the request was cancelled or posted again during the network call, the result is
            // discarded here.
            final OnNetCallback onNetCallback;
            synchronized (callbackHashMap) {
                onNetCallback = callbackHashMap.get(requestId);
            }
            // The result is dropped when the id was cancelled (null) or posted again with a
            // different callback object.
            if(onNetCallback == null || onNetCallback != callback) {
                return;
            }
            // Hands the result to the main thread; the identity check above has already been made
            // on this pool thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onNetCallback.onNetResult(requestId,netResult);
                    // Removing after delivery leaves a newer callback registered under the same id.
                    synchronized (callbackHashMap) {
                        if (callbackHashMap.get(requestId) == onNetCallback) {
                            callbackHashMap.remove(requestId);
                        }
                    }
                }
            });
        }

        private void post() {
            // Same flow as get, except that the result is held in a local final rather than the
            // netResult field and the builder's bytes are sent as the body.
            final NetResult netResult = net.post(netBuilder.url,
                    netBuilder.bytes,
                    netBuilder.header,
                    netBuilder.timeout,
                    netBuilder.contentType);
            if (!netResult.success()) {
                TLog.d("NetManager",1,"post netmanager err");
                // The nested call does its own check and delivery, so this invocation returns
                // without delivering anything.
                if (null != netBuilder && netBuilder.getRetryTime() > 0) {
                    netBuilder.setRetryTime(netBuilder.getRetryTime() - 1);
                    post();
                    TLog.d("NetManager",1,"post netmanager retry");
                    return;
                }
            }
            final OnNetCallback onNetCallback;
            synchronized (callbackHashMap) {
                onNetCallback = callbackHashMap.get(requestId);
            }
            if(onNetCallback == null || onNetCallback != callback) {
                TLog.d("NetManager",1,"netmanager onNetCallback == null");
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    TLog.d("NetManager",1,"netmanager onNetCallback.onNetResult");
                    onNetCallback.onNetResult(requestId,netResult);
                    synchronized (callbackHashMap) {
                        if (callbackHashMap.get(requestId) == onNetCallback) {
                            callbackHashMap.remove(requestId);
                        }
                    }
                }
            });
        }
    }

}

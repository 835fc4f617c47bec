/*
 * Runs HTTP GET and POST requests on a shared thread pool and hands each result to a callback on
 * the Android main thread, keyed by an integer request id. get and post register the callback in
 * callbackHashMap, replacing any earlier one with that id, and then queue a NetTask. The task
 * calls the INet backend, retries while the builder has retries left, and posts the result only if
 * the same callback is still registered. cancle and cancleAll drop callbacks, so results already
 * in flight are discarded. The singleton from getInstance uses HttpConnectionPoxy as its backend.
 */
package com.tencent.map.navi.support.net;

import android.os.Handler;
import android.os.Looper;

import com.tencent.navi.surport.logutil.TLog;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @Description 网络接口管理类，内部维护线程池
 */
public class NetManager {
	private static final String NET_GET = "GET";
	private static final String NET_POST = "POST";
	/**
	 * Maps each request id to the callback waiting for it; an entry lives from get or post until
	 * its result is delivered or it is cancelled.
	 */
	private HashMap<Integer, OnNetCallback> callbackHashMap = new HashMap<>();
	private static Handler mainHandler = new Handler(Looper.getMainLooper());
	private ThreadPoolExecutor threadPoolExecutor = null;
	private static NetManager instance = null;
	private INet net = null;

	private final ThreadFactory sThreadFactory = new ThreadFactory() {
		public final AtomicInteger counter = new AtomicInteger(1);

		@Override
		public Thread newThread(Runnable r) {
			// Threads are named AsyncTask #1, #2 and so on, in creation order.
			return new Thread(r, "AsyncTask #" + this.counter.getAndIncrement());
		}
	};

	private NetManager(INet net) {
		this.net = net;
		threadPoolExecutor = new ThreadPoolExecutor(5, 10, 30l, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), sThreadFactory);
		// Lets even the five core threads exit after 30 idle seconds, so an idle pool holds no
		// threads.
		threadPoolExecutor.allowCoreThreadTimeOut(true);
		threadPoolExecutor.setRejectedExecutionHandler(new RejectedExecutionHandler() {
			@Override
			public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
				Executors.newSingleThreadExecutor().execute(r);
			}
		});
	}

	public class NetTask implements Runnable {
		public int requestId;
		public NetBuilder builder;
		public String method;
		public NetResult result;
		private final OnNetCallback callback;

		public NetTask(int requestId, NetBuilder builder, String method) {
			this.requestId = requestId;
			this.builder = builder;
			this.method = method;
			// Captures the callback registered when the task is built; doGet and doPost compare
			// against it, so a result is dropped if the id was cancelled or re-registered with
			// another callback in the meantime.
			this.callback = callbackHashMap.get(requestId);
		}

		public final void doGet() {
			if (builder == null) {
				return;
			}
			result = net.get(builder.url,builder.header, builder.timeout,builder.contentType);
			if (!result.success()) {
				// The retry count lives on the builder and is decremented before each retry, so a
				// builder with a retry time of 2 makes at most three attempts; the innermost call
				// delivers the result and the outer calls just return.
				int l = builder.getRetryTime();
				if (l > 0) {
					builder.setRetryTime(l - 1);
					doGet();
					return;
				}
			}
			final OnNetCallback d = callbackHashMap.get(requestId);
			if (d == null || d != callback) {
				return;
			}
			// The callback runs on the main thread, then the id is removed; a new request with the
			// same id posted in between keeps its callback.
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					if (callbackHashMap.get(requestId) != d) {
						return;
					}
					d.onNetResult(requestId, result);
					callbackHashMap.remove(requestId);
				}
			});
		}

		public final void doPost() {
			if (builder == null) {
				return;
			}
			// Follows the same flow as doGet, but keeps the result in the local d instead of the
			// result field.
			final NetResult d = net.post(builder.url, builder.bytes, builder.header,builder.timeout,builder.contentType);
			if (!d.success()) {
				TLog.e("NetManager", 1, "NetManager post err");
				int l = builder.getRetryTime();
				if (l > 0) {
					builder.setRetryTime(l - 1);
					doPost();
                    TLog.e("NetManager", 1, "NetManager post retry");
					return;
				}
			}
			final OnNetCallback e = callbackHashMap.get(requestId);
			if (e == null || e != callback) {
				return;
			}
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					if (callbackHashMap.get(requestId) != e) {
						return;
					}
					if (!d.success()) {
                        TLog.d("NetManager", 1, "NetManager code : " + d.getCode() + ",msg : " + d.getErrMessage());
                    } else {
                        TLog.d("NetManager", 1, "NetManager suc");
                    }
					e.onNetResult(requestId, d);
					callbackHashMap.remove(requestId);
				}
			});
		}

		@Override
		public void run() {
			// Any method other than GET or POST does nothing, and no callback fires.
			if (method.equals(NET_GET)) {
				doGet();
			} else if (method.equals(NET_POST)) {
				doPost();
			}
		}
	}

	public static synchronized NetManager getInstance() {
		if (instance == null) {
			instance = new NetManager(new HttpConnectionPoxy());
		}
		return instance;
	}

	public void get(int requestId, NetBuilder builder, OnNetCallback callback) {
		if (builder == null) {
			return;
		}
		// Removing the old entry first means a result still pending for an earlier request with
		// this id no longer matches, so it is dropped.
		cancle(requestId);
		callbackHashMap.put(requestId, callback);
		threadPoolExecutor.execute(new NetTask(requestId, builder, NET_GET));
	}

	public void post(int requestId, NetBuilder builder, OnNetCallback callback) {
		if (builder == null) {
			return;
		}
        TLog.d("NetManager",4,"NetManager post");
		cancle(requestId);
		callbackHashMap.put(requestId, callback);
		threadPoolExecutor.execute(new NetTask(requestId, builder, NET_POST));
	}

	public void cancle(int requestId) {
		callbackHashMap.remove(requestId);
	}

	public void cancleAll() {
		callbackHashMap.clear();
	}

	public interface OnNetCallback {
		void onNetResult(int requestId, NetResult result);
	}
}

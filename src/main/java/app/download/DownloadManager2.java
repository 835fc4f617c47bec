/*
 * Runs one background thread that downloads queued URLs one at a time and reports each result to
 * every callback registered for that URL. addCallback registers a callback, starts the worker if
 * it is not running, and wakes it. The worker picks a pending URL, fetches it with
 * HttpUtil2.doHttpGet, then passes the bytes, or a failure, to that URL's callbacks and drops the
 * entry. pendingCallbacks is the shared queue, guarded by callbackLock, while workLock only serves
 * waiting and waking. cancel, stop and removeCallback report onCancelled to every callback they
 * discard.
 */
package app.download;

import app.navi.util.HttpUtil2;

import com.tencent.navi.surport.logutil.TLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class DownloadManager2 implements Runnable {
    private static DownloadManager2 sInstance = null;
    private Thread mThread;
    private boolean mIsRunning;
    private final byte[] callbackLock = new byte[0];
    private final byte[] workLock = new byte[0];
    /**
     * Maps each URL to the callbacks waiting for it. A URL stays here until its fetch finishes, so
     * callbacks added while it downloads also get that result.
     */
    private HashMap<String, LinkedList<DownloadCallback>> pendingCallbacks = new HashMap<>();
    private Runnable finishListener;

    private DownloadManager2() {
    }

    public static DownloadManager2 getInstance() {
        if (sInstance == null)
            sInstance = new DownloadManager2();

        return sInstance;
    }

    /**
     * mIsRunning is set before the start so that later addCallback calls do not launch a second
     * thread; each call creates a new Thread.
     */
    private void startWorker() {
        mIsRunning = true;
        mThread = new Thread(this);
        try {
            mThread.start();
        } catch (java.lang.IllegalThreadStateException e) {
            TLog.e("DownloadManager", 1, e, new Object[0]);
        }
    }

    /**
     * Stops the current manager and clears the field, so the next getInstance builds a fresh one
     * with a new worker.
     */
    public static void release() {
        if (sInstance != null) {
            sInstance.stop();
            sInstance = null;
        }
    }

    /**
     * With a URL, cancels cb only for that URL. With a null URL and a non-null cb, cancels cb on
     * every URL it is registered for.
     */
    public void removeCallback(String url, DownloadCallback cb) {
        synchronized (callbackLock) {
            if (pendingCallbacks.containsKey(url)) {
                LinkedList<DownloadCallback> cbs = pendingCallbacks.get(url);
                if (cbs.contains(cb)) {
                    cb.onCancelled(url);
                    cbs.remove(cb);
                }

                // Empty lists are dropped so the worker never picks a URL that no one is waiting
                // for.
                if (cbs.isEmpty())
                    pendingCallbacks.remove(url);
            }

            if (cb != null && url == null) {
                for (Iterator<HashMap.Entry<String, LinkedList<DownloadCallback>>> it =
                     pendingCallbacks.entrySet().iterator(); it.hasNext();) {
                    HashMap.Entry<String, LinkedList<DownloadCallback>> entry = it.next();
                    String key = entry.getKey();
                    LinkedList<DownloadCallback> cbs = entry.getValue();
                    if (cbs.contains(cb)) {
                        cb.onCancelled(key);
                        cbs.remove(cb);
                    }

                    if (cbs.isEmpty())
                        it.remove();
                }
            }
        }
    }


    /**
     * Starts the worker on first use. Adding the same callback twice for one URL is ignored, so it
     * is notified only once.
     */
    public void addCallback(String url, DownloadCallback cb) {
        if (!mIsRunning)
            startWorker();

        synchronized (callbackLock) {
            if (pendingCallbacks.containsKey(url)) {
                LinkedList<DownloadCallback> cbs = pendingCallbacks.get(url);
                if (cbs.contains(cb))
                    return;
                cbs.add(cb);
            } else {
                LinkedList<DownloadCallback> cbs = new LinkedList<>();
                cbs.add(cb);
                pendingCallbacks.put(url, cbs);
            }
        }

        // Wakes the worker if it is blocked in its untimed wait for new work.
        synchronized (workLock) {
            workLock.notifyAll();
        }
    }

    /**
     * Pending callbacks are cancelled first. The listener is stored for the worker thread, which
     * runs it once its loop ends; if no worker was ever started, nothing runs it. A fetch already
     * in progress completes before the loop sees mIsRunning is false.
     */
    public void stopWithListener(Runnable listener) {
        cancel();
        finishListener = listener;
        mIsRunning = false;
        if (mThread != null)
            mThread.interrupt();
    }

    public void stop() {
        stopWithListener(null);
    }

    /**
     * Every non-null callback gets onCancelled while callbackLock is held, and then the whole
     * queue is emptied.
     */
    public void cancel() {
        synchronized (callbackLock) {
            for (HashMap.Entry<String, LinkedList<DownloadCallback>> entry : pendingCallbacks.entrySet()) {
                String key = entry.getKey();
                LinkedList<DownloadCallback> cbs = entry.getValue();
                for (DownloadCallback cb : cbs) {
                    if (cb != null)
                        cb.onCancelled(key);
                }
            }

            pendingCallbacks.clear();
        }
    }

    @Override
    public void run() {
        // The worker holds workLock while checking the queue and waiting, releasing it only inside
        // wait, so addCallback's notify cannot fall between the check and the wait. It is not held
        // during a fetch.
        try {
            while (mIsRunning) {
                String url;
                synchronized (workLock) {
                    // Each pass pauses up to 100 ms, or until notified, before choosing the next
                    // URL.
                    workLock.wait(100);
                    url = getNext();
                    if (url == null) {
                        // With nothing queued, this waits with no timeout until addCallback
                        // notifies or an interrupt from stop ends the loop.
                        workLock.wait();
                        continue;
                    }
                }
                fetchUrl(url);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (finishListener != null)
            finishListener.run();
    }

    /**
     * Any exception from the GET is logged and reported to the callbacks as a failure by passing
     * null data.
     */
    private void fetchUrl(String url) {
        try {
            byte[] data = HttpUtil2.doHttpGet(url);
            notifyCallbacks(url, data);
        } catch (Exception e) {
            TLog.e("DownloadManager", 1, e, new Object[0]);
            notifyCallbacks(url, null);
        }
    }

    /**
     * A null data array means onFail and anything else means onDownloaded. The entry is removed
     * afterwards, so if removeCallback emptied it during the fetch, no one is notified.
     */
    private void notifyCallbacks(String url, byte[] data) {
        synchronized (callbackLock) {
            if (pendingCallbacks.containsKey(url)) {
                LinkedList<DownloadCallback> cbs = pendingCallbacks.get(url);
                for (DownloadCallback cb : cbs) {
                    if (cb != null) {
                        if (data == null)
                            cb.onFail(url);
                        else
                            cb.onDownloaded(url, data);
                    }
                }
                pendingCallbacks.remove(url);
            }
        }
    }

    /**
     * Returns whichever key the HashMap yields first, so URLs are not served in the order they
     * were added; returns null when nothing is queued.
     */
    private String getNext() {
        synchronized (callbackLock) {
            for (HashMap.Entry<String, LinkedList<DownloadCallback>> entry : pendingCallbacks.entrySet()) {
                return entry.getKey();
            }
            return null;
        }
    }
}

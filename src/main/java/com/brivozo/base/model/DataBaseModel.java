/*
 * Base for data models that load results and hand them to listeners held only through weak
 * references, so a model never keeps a screen alive. Subclasses implement loadData and refresh
 * and, when their ResultCallback methods fire, call notifyLoadFinish or notifyLoadFail, which walk
 * the observers while holding the model's lock. register first drops listeners that have been
 * garbage collected, using the reference queue. Rx subscriptions passed to addDisposable are
 * disposed together in cancel. In paging mode, page starts at 1 and goes up after each non-empty
 * page.
 */
package com.brivozo.base.model;

import androidx.annotation.CallSuper;

import com.brivozo.network.error.ExceptionHandle;

import callback.LoadCallback;
import callback.LoadOption;
import callback.ResultCallback;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class DataBaseModel<F, T> implements ResultCallback<F> {

    /**
     * Created on the first addDisposable call and null until then, so cancel must check for null.
     */
    public CompositeDisposable compositeDisposable;
    public boolean loadEnabled = true;
    public int page = 1;
    public int pageSize = 10;
    public boolean paging;//是否分页
    /**
     * Every WeakReference made in register is tied to this queue, so the reference is queued here
     * once its listener is collected; register polls it to remove dead entries.
     */
    public ReferenceQueue<LoadCallback> referenceQueue;
    /**
     * Iterating this concurrent queue while register or unRegister removes entries does not throw
     * ConcurrentModificationException.
     */
    public ConcurrentLinkedQueue<WeakReference<LoadCallback>> observers;

    public DataBaseModel(boolean paging) {
        this.paging = paging;
        referenceQueue = new ReferenceQueue<>();
        observers = new ConcurrentLinkedQueue<>();
    }

    public void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public abstract void refresh();

    public abstract void loadData();

    /**
     * The default always allows loading; subclasses may override it to block a load.
     */
    public boolean canLoad() {
        return true;
    }

    /**
     * 通知所有回调加载失败
     */
    public void notifyLoadFail(ExceptionHandle.ResponeThrowable error, boolean... moreError) {
        synchronized (this) {
            for (WeakReference<LoadCallback> weakReferenceListener : observers) {
                // get() is called twice, and the referent can be cleared in between, so the null
                // check below is still needed; instanceof is also false for a cleared reference.
                if (weakReferenceListener.get() instanceof LoadCallback) {
                    LoadCallback loadCallback = weakReferenceListener.get();
                    if (loadCallback != null) {
                        if (isPaging()) {
                            // Paging callers must pass at least one flag, or moreError[0] throws;
                            // that one flag fills both of the last LoadOption arguments, and the
                            // first argument is always true.
                            loadCallback.onLoadFail(this, error, new LoadOption(true, moreError[0], moreError[0]));
                        } else {
                            loadCallback.onLoadFail(this, error);
                        }
                    }
                }
            }
        }
    }

    /**
     * 通知所有回调加载完成，分页时数据非空则页码加一
     */
    public void notifyLoadFinish(F root, T data, boolean... loadOption) {
        synchronized (this) {
            // When paging, T must be a List (null counts as an empty page) and at least two flags
            // must be passed, or the cast or the array access throws.
            boolean empty = isPaging() && (data == null || ((List) data).isEmpty());
            for (WeakReference<LoadCallback> weakReferenceListener : observers) {
                if (weakReferenceListener.get() instanceof LoadCallback) {
                    LoadCallback loadCallback = weakReferenceListener.get();
                    if (loadCallback != null) {
                        if (isPaging()) {
                            loadCallback.onLoadFinish(this, data, new LoadOption(empty, loadOption[0], loadOption[1]));
                        } else {
                            loadCallback.onLoadFinish(this, data);
                        }
                    }
                }
            }
            // The page advances once per non-empty page, however many callbacks were told.
            if (isPaging() && !empty) {
                page++;
            }
        }
    }

    public boolean isPaging() {
        return paging;
    }

    public void register(LoadCallback listener) {
        if (listener == null) {
            return;
        }
        synchronized (this) {

            //删除不用的 listener
            Reference<? extends LoadCallback> ref;
            // Each reference polled here was added by register and its listener is gone, so
            // removing it keeps observers from growing with dead entries.
            while ((ref = referenceQueue.poll()) != null) {
                observers.remove(ref);
            }

            // Listeners are compared by identity, so registering the same object twice leaves a
            // single entry.
            for (WeakReference<LoadCallback> weakReferenceListener : observers) {
                if (weakReferenceListener.get() == listener) {
                    return;
                }
            }

            WeakReference<LoadCallback> weakReferenceItem = new WeakReference<>(listener, referenceQueue);
            observers.add(weakReferenceItem);
        }
    }

    public void unRegister(LoadCallback listener) {
        if (listener == null) {
            return;
        }
        synchronized (this) {
            for (WeakReference<LoadCallback> weakReferenceListener : observers) {
                if (listener == weakReferenceListener.get()) {
                    // register never stores duplicates, so stopping at the first match removes the
                    // only entry.
                    observers.remove(weakReferenceListener);
                    break;
                }
            }
        }
    }

    /**
     * Overrides must call super, or the pending subscriptions are never disposed; after dispose,
     * RxJava's CompositeDisposable disposes anything added to it right away.
     */
    @CallSuper
    public void cancel() {
        if (compositeDisposable != null) {
            if (!compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
            }
        }
    }
}

package com.elvotec.carautomobile.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 请求回调：订阅交给页面的 CompositeDisposable，页面销毁时一并取消
 */
public abstract class SimpleResponse<T> implements Observer<T> {
    private final CompositeDisposable compositeDisposable;

    public SimpleResponse(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Clearing the page's CompositeDisposable cancels this request; if it is already disposed,
        // RxJava disposes d at once.
        compositeDisposable.add(d);
    }

    /**
     * onNext and onError stay abstract for each request to handle.
     */
    @Override
    public void onComplete() {
    }
}

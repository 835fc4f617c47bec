package com.vs.library.excption;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求线程切换（io 请求、主线程回调）与错误转换（一律转成 ResponseThrowable）
 */
public class RxAdapter {

    /**
     * 两者都返回原始类型：请求链随之成为原始类型，回调可直接声明为所需的结果类型和 Consumer&lt;ResponseThrowable&gt;
     */
    public static <T> ObservableTransformer schedulersTransformer() {
        // subscribeOn sets where the request runs, and observeOn moves every later callback to the
        // main thread.
        return (ObservableTransformer<T, T>) upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer exceptionTransformer() {
        // Every error is replaced with ExceptionHandler's result, so subscribers never see the raw
        // throwable.
        return (ObservableTransformer<T, T>) upstream -> upstream.onErrorResumeNext((Throwable e) -> Observable.error(ExceptionHandler.handleException(e)));
    }
}

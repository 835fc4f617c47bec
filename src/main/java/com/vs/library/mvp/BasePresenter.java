/*
 * Holds the attached view and a lifecycle provider for subclasses. mView is null before attachView
 * and after detachView, so subclasses must check it.
 */
package com.vs.library.mvp;

import com.trello.rxlifecycle3.LifecycleProvider;

public abstract class BasePresenter<V extends BaseView> {
    protected V mView;
    // rxLifeCycle管理
    protected LifecycleProvider lifecycle;

    public void attachView(V view) {
        mView = view;
    }

    public void injectLifecycle(LifecycleProvider lifecycle){
        this.lifecycle = lifecycle;
    }

    public void detachView() {
        mView = null;
    }
}

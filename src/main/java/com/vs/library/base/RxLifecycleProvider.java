package com.vs.library.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 把页面的生命周期交给 Presenter 的请求：页面销毁时请求随之结束
 */
public class RxLifecycleProvider implements LifecycleProvider<Lifecycle.Event> {
    /**
     * BehaviorSubject replays the latest event, so a binding made later still starts from the
     * current lifecycle state.
     */
    private final BehaviorSubject<Lifecycle.Event> subject = BehaviorSubject.create();

    public RxLifecycleProvider(LifecycleOwner owner) {
        // Adding an observer replays the events up to the owner's current state, so the subject
        // starts current.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> subject.onNext(event));
    }

    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return subject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(subject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Every binding ends on ON_DESTROY, whenever it started.
        return bindUntilEvent(Lifecycle.Event.ON_DESTROY);
    }
}

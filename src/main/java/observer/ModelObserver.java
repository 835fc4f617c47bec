package observer;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;

import callback.ResultCallback;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscribes a request for a model: the subscription is kept by the model (so cancel ends it),
 * the response goes to the callback, errors are turned into ResponeThrowable first.
 */
public class ModelObserver<T> implements Observer<T> {
    public DataBaseModel model;
    public ResultCallback<T> callback;

    public ModelObserver(DataBaseModel model, ResultCallback<T> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the Disposable here, before any result arrives, lets the model's cancel end
        // the request.
        model.addDisposable(d);
    }

    @Override
    public void onNext(T t) {
        callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Every error reaches the callback as the converted ResponeThrowable, never as the raw
        // Throwable.
        callback.onFailure(ExceptionHandle.handleException(e));
    }

    @Override
    public void onComplete() {
    }
}

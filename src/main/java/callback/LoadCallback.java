package callback;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;

/**
 * Receives a model's results; paged models pass one LoadOption.
 */
public interface LoadCallback<T> {

    void onLoadFinish(DataBaseModel model, T data, LoadOption... loadOption);

    /**
     * loadOption is varargs and may be empty, so check its length before reading index 0.
     */
    void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... loadOption);
}

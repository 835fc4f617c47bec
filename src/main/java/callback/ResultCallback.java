package callback;

import com.brivozo.network.error.ExceptionHandle;

/**
 * Receives the raw response of one request, or its error.
 */
public interface ResultCallback<F> {

    void onSuccess(F data);

    /**
     * Errors arrive as ExceptionHandle.ResponeThrowable, not as a raw Throwable.
     */
    void onFailure(ExceptionHandle.ResponeThrowable e);
}

package com.brivozo.base.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;

import callback.LoadCallback;
import callback.LoadOption;

/**
 * View model of one screen. The model registered with this view model delivers its results here:
 * they go to pageDataLiveData (shown by onDataResult) and set viewStatus; a paged model's empty first
 * page shows the empty page and an empty later page ends the list. Errors go to errorLiveData.
 */
public class BaseViewModel<M extends DataBaseModel, D> extends ViewModel implements LoadCallback<D> {

    public M model;
    public final MutableLiveData<D> pageDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<ViewStatus> viewStatus = new MutableLiveData<>();
    public final MutableLiveData<ExceptionHandle.ResponeThrowable> errorLiveData = new MutableLiveData<>();
    /**
     * Whether the last result was a first page, so the screen drops the rows it shows before
     * adding the new ones.
     */
    public boolean firstPage;
    /**
     * Whether onCleared cancels the model's requests and unregisters from it.
     */
    public boolean cancelOnClear;

    public BaseViewModel() {
        this(true);
    }

    public BaseViewModel(boolean cancelOnClear) {
        this.cancelOnClear = cancelOnClear;
    }

    @Override
    public void onLoadFinish(DataBaseModel model, D data, LoadOption... loadOption) {
        // Only the first option counts. No option means an unpaged result, treated as a first
        // page.
        LoadOption option = loadOption.length > 0 ? loadOption[0] : null;
        firstPage = option == null || option.isFirstPage;
        // An empty result posts no data: an empty first page shows the empty page, and an empty
        // later page ends the list.
        if (option != null && option.isEmpty) {
            viewStatus.postValue(option.isFirstPage ? ViewStatus.EMPTY : ViewStatus.NO_MORE_DATA);
            return;
        }
        // postValue reaches the main thread later, and posts made before it runs keep only the
        // last value.
        viewStatus.postValue(ViewStatus.SHOW_CONTENT);
        pageDataLiveData.postValue(data);
    }

    @Override
    public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... loadOption) {
        // Only a failed first or unpaged load shows the retry status; a failed later page only
        // reaches errorLiveData.
        if (loadOption.length == 0 || loadOption[0].isFirstPage) {
            viewStatus.postValue(ViewStatus.REFRESH_ERROR);
        }
        errorLiveData.postValue(e);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // With cancelOnClear false the model keeps running and this view model stays registered
        // with it.
        if (cancelOnClear && model != null) {
            model.unRegister(this);
            model.cancel();
        }
    }
}

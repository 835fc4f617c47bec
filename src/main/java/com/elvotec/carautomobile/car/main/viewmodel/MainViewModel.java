/*
 * Holds the home screen's data layer: it creates a MainModel and registers itself with it, and it
 * owns an UpdateVersionModel whose results reach observers through updateLiveData. Calling
 * update() starts a version check, and a successful result is posted into updateLiveData by
 * updateLoadCallback. onCleared unregisters that callback and disposes the shared
 * CompositeDisposable, so the instance is not meant to be reused after clearing.
 */
package com.elvotec.carautomobile.car.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import util.Logger2;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.data.entity.UpdateEntity;
import com.brivozo.common.model.UpdateVersionModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.main.model.MainModel;

import callback.LoadCallback;
import callback.LoadOption;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 首页 ViewModel
 */
public class MainViewModel extends BaseViewModel<MainModel, BaseResp> {
    public CompositeDisposable disposables = new CompositeDisposable();
    public UpdateVersionModel updateVersionModel;

    public MainViewModel() {
        super(true);
        model = new MainModel();
        model.register(this);
        updateVersionModel = new UpdateVersionModel();
        // updateLoadCallback is declared further down, but instance field initializers run before
        // the constructor body, so it is already non-null when registered here.
        updateVersionModel.register(updateLoadCallback);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Unregistering here stops later version-check results from reaching a ViewModel that has
        // been cleared.
        updateVersionModel.unRegister(updateLoadCallback);
        disposables.dispose();
    }

    /**
     * Returns the same instance so callers can chain calls on it.
     */
    public MainViewModel init() {
        return this;
    }

    public void update() {
        updateVersionModel.update();
    }

    public MutableLiveData<UpdateEntity> updateLiveData = new MutableLiveData<>();

    public LoadCallback updateLoadCallback = new LoadCallback<UpdateEntity>() {

        @Override
        public void onLoadFinish(DataBaseModel dataBaseModel, UpdateEntity data, LoadOption... options) {
            Logger2.D("data:" + data);
            // postValue rather than setValue, so the result can be delivered from whatever thread
            // the model finishes on.
            updateLiveData.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel dataBaseModel, ExceptionHandle.ResponeThrowable responeThrowable, LoadOption... options) {
        }
    };
}

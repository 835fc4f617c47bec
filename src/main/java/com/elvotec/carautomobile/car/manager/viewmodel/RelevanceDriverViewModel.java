/*
 * Drives the screen that links drivers to a car, using three models: the base model lists the
 * car's current drivers, canRelevanceModel lists drivers that may be linked, and
 * attachDriversModel submits the chosen ones. The base model reports to this view model itself,
 * while the other two report through their own listeners, which post results to canDriversLiveData
 * or attachResultLiveData and failures to errorLiveData. All registration happens in the
 * constructor, so init only returns the same instance; onCleared disposes the composite and
 * removes both listener registrations.
 */
package com.elvotec.carautomobile.car.manager.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.manager.data.bean.CanRelevanceDriverBean;
import com.elvotec.carautomobile.car.manager.model.AttachDriversModel;
import com.elvotec.carautomobile.car.manager.model.CanRelevanceDriverModel;
import com.elvotec.carautomobile.car.manager.model.RelevanceDriverModel;

import util.Logger2;
import callback.LoadCallback;
import callback.LoadOption;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class RelevanceDriverViewModel extends BaseViewModel<RelevanceDriverModel, BaseResp> {
    public CompositeDisposable disposables = new CompositeDisposable();
    public MutableLiveData<List<CanRelevanceDriverBean>> canDriversLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResp> attachResultLiveData = new MutableLiveData<>();
    public CanRelevanceDriverModel canRelevanceModel;
    public AttachDriversModel attachDriversModel;

    /**
     * Registering every model here rather than in init makes an instance usable as soon as it is
     * constructed.
     */
    public RelevanceDriverViewModel() {
        super(true);
        model = new RelevanceDriverModel();
        model.register(this);
        canRelevanceModel = new CanRelevanceDriverModel();
        canRelevanceModel.register(canDriversListener);
        attachDriversModel = new AttachDriversModel();
        attachDriversModel.register(attachListener);
    }

    public RelevanceDriverViewModel init() {
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
        canRelevanceModel.unRegister(canDriversListener);
        attachDriversModel.unRegister(attachListener);
    }

    public void carDrivers(String carId) {
        model.carDrivers(carId);
    }

    public void canDrivers(String carId) {
        canRelevanceModel.canDrivers(carId);
    }

    /**
     * Both ids go to the model unchanged as strings; the result arrives later through
     * attachListener.
     */
    public void attachDrivers(String carId, String driverIds) {
        attachDriversModel.attachDrivers(carId, driverIds);
    }

    public LoadCallback canDriversListener = new LoadCallback<List<CanRelevanceDriverBean>>() {
        @Override
        public void onLoadFinish(DataBaseModel model, List<CanRelevanceDriverBean> data, LoadOption... option) {
            Logger2.D("data:" + new Gson().toJson(data));
            canDriversLiveData.postValue(data);
        }

        // Failures go to errorLiveData; canDriversLiveData keeps its previous value.
        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            errorLiveData.postValue(e);
        }
    };

    public LoadCallback attachListener = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, BaseResp data, LoadOption... option) {
            Logger2.D("data:"+ new Gson().toJson(data));
            attachResultLiveData.postValue(data);
        }

        // A failed attach goes to errorLiveData, so the screen shows why it failed.
        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            errorLiveData.postValue(e);
        }
    };
}

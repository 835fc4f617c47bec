/*
 * Exposes two loads to a screen: agreement text through AgreementModel, and a version-update check
 * through UpdateVersionModel. The constructor builds both models, registering this view model with
 * the first and updateCallback with the second. Update results reach updateCallback and are posted
 * to updateLiveData. onCleared unregisters updateCallback and disposes the shared disposables.
 */
package com.elvotec.carautomobile.car.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.data.entity.UpdateEntity;
import com.brivozo.common.model.UpdateVersionModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.login.data.entity.AgreementEntity;
import com.elvotec.carautomobile.car.login.model.AgreementModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import io.reactivex.disposables.CompositeDisposable;

public class AboutUsViewModel extends BaseViewModel<AgreementModel, AgreementEntity> {
    public UpdateVersionModel updateVersionModel;
    public MutableLiveData<AgreementEntity> agreementLiveData = new MutableLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    public MutableLiveData<UpdateEntity> updateLiveData = new MutableLiveData<>();

    /**
     * Does no setup and returns this, so it can be chained after construction.
     */
    public AboutUsViewModel init() {

        return this;
    }

    public AboutUsViewModel() {
        super(true);
        this.model = new AgreementModel();
        this.model.register(this);
        this.updateVersionModel = new UpdateVersionModel();
        this.updateVersionModel.register(updateCallback);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        updateVersionModel.unRegister(updateCallback);
        disposables.dispose();
    }


    public void update(){
        updateVersionModel.update();
    }
    public void getPrivacyPolicy(String userAgreement){
        model.getPrivacyPolicy(userAgreement);
    }
    /**
     * As an instance field initializer this is assigned before the constructor body runs, so
     * register(updateCallback) in the constructor never receives null.
     */
    public LoadCallback<UpdateEntity> updateCallback = new LoadCallback<UpdateEntity>() {
        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... options) {

        }

        @Override
        public void onLoadFinish(DataBaseModel model, UpdateEntity data, LoadOption... options) {
            Logger2.D("data:" + data);
            // postValue may be called from any thread and delivers on the main thread; if several
            // posts arrive before it runs, observers see only the last.
            updateLiveData.postValue(data);
        }
    };
}

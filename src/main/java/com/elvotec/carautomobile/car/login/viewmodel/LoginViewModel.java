/*
 * Backs the login screen with four request paths. Login goes through the primary model registered
 * with this view model. A captcha send posts its response to loginResult, and the privacy policy
 * request posts its entity to agreementResult. Push device registration is forwarded to its own
 * model. Captcha and agreement failures both go to errorLiveData. The captcha and agreement models
 * exist only after init(), while the push model is created in the constructor.
 */
package com.elvotec.carautomobile.car.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.login.data.bean.LoginBean;
import com.elvotec.carautomobile.car.login.data.entity.AgreementEntity;
import com.elvotec.carautomobile.car.login.data.entity.LoginEntity;
import com.elvotec.carautomobile.car.login.model.AgreementModel;
import com.elvotec.carautomobile.car.login.model.LoginModel;
import com.elvotec.carautomobile.car.login.model.LoginSendCaptchaModel;
import com.elvotec.carautomobile.car.login.model.PushDeviceRegisterModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import io.reactivex.disposables.CompositeDisposable;

public class LoginViewModel extends BaseViewModel<LoginModel, LoginEntity> {

    public LoginSendCaptchaModel captchaModel;
    public AgreementModel agreementModel;
    public MutableLiveData<BaseResp> loginResult = new MutableLiveData<>();
    public MutableLiveData<AgreementEntity> agreementResult = new MutableLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();

    public LoginViewModel() {
        super(true);
        model = new LoginModel();
        model.register(this);
        // Created here rather than in init, so aliPushDeviceRegister works even when init is never
        // called.
        pushDeviceModel = new PushDeviceRegisterModel();
    }

    /**
     * Must be called before sendCaptcha, getPrivacyPolicy and onCleared, which all use the models
     * created here and would otherwise find null fields.
     */
    public LoginViewModel init() {
        captchaModel = new LoginSendCaptchaModel();
        captchaModel.register(captchaCallback);
        agreementModel = new AgreementModel();
        agreementModel.register(agreementCallback);
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Undoes the two registrations made in init.
        captchaModel.unRegister(captchaCallback);
        agreementModel.unRegister(agreementCallback);
        disposables.dispose();
    }

    /**
     * A captcha send response is posted to loginResult. Failures use setValue, which LiveData only
     * allows on the main thread.
     */
    public LoadCallback captchaCallback = new LoadCallback<BaseResp>() {

        @Override
        public void onLoadFinish(DataBaseModel model, BaseResp data, LoadOption... loadOption) {
            Logger2.D("data:" + data);
            loginResult.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable responeThrowable, LoadOption... loadOption) {
            errorLiveData.setValue(responeThrowable);
        }
    };

    /**
     * postValue lets the agreement entity arrive from a background thread. Failures share
     * errorLiveData with the captcha path, so the LiveData alone does not tell which request
     * failed.
     */
    public LoadCallback agreementCallback = new LoadCallback<AgreementEntity>() {

        @Override
        public void onLoadFinish(DataBaseModel model, AgreementEntity data, LoadOption... loadOption) {
            Logger2.D("data:" + data);
            agreementResult.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable responeThrowable, LoadOption... loadOption) {
            errorLiveData.setValue(responeThrowable);
        }
    };

    public void login(LoginBean loginBean) {
        model.login(loginBean);
    }

    public void sendCaptcha(String mobile) {
        captchaModel.sendCaptcha(mobile);
    }

    public void getPrivacyPolicy(String type) {
        agreementModel.getPrivacyPolicy(type);
    }

    public PushDeviceRegisterModel pushDeviceModel;

    public void aliPushDeviceRegister(String pushId) {
        pushDeviceModel.aliPushDeviceRegister(pushId);
    }
}

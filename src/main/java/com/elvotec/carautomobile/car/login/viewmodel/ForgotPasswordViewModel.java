/*
 * Backs the forgot-password screen. Password reset requests go through the primary model, which
 * this view model registers itself with. Captcha requests go through a separate captcha model
 * whose callback posts each response to forgetPasswordResult and sends failures to errorLiveData.
 * init() must run before sendCaptcha and before the view model is cleared, because both use the
 * captcha model it creates.
 */
package com.elvotec.carautomobile.car.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.login.data.bean.ForgotPasswordBean;
import com.elvotec.carautomobile.car.login.model.ForgotPasswordModel;
import com.elvotec.carautomobile.car.login.model.LoginSendCaptchaModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import io.reactivex.disposables.CompositeDisposable;

public class ForgotPasswordViewModel extends BaseViewModel<ForgotPasswordModel, BaseResp> {

    public LoginSendCaptchaModel captchaModel;
    public MutableLiveData<BaseResp> resetResult = new MutableLiveData<>();
    public MutableLiveData<BaseResp> forgetPasswordResult = new MutableLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();

    public ForgotPasswordViewModel() {
        super(true);
        model = new ForgotPasswordModel();
        model.register(this);
    }

    /**
     * Returns this so construction and initialisation can be chained in one expression.
     */
    public ForgotPasswordViewModel init() {
        captchaModel = new LoginSendCaptchaModel();
        captchaModel.register(captchaCallback);
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        captchaModel.unRegister(captchaCallback);
        // Once disposed, the composite also disposes anything added to it later.
        disposables.dispose();
    }

    /**
     * onLoadFinish uses postValue and may run on any thread, but onLoadFail uses setValue, which
     * LiveData only allows on the main thread.
     */
    public LoadCallback captchaCallback = new LoadCallback<BaseResp>() {

        @Override
        public void onLoadFinish(DataBaseModel model, BaseResp data, LoadOption... loadOption) {
            Logger2.D("data:" + data);
            forgetPasswordResult.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable responeThrowable, LoadOption... loadOption) {
            errorLiveData.setValue(responeThrowable);
        }
    };

    public void forgetPassword(ForgotPasswordBean loginBean) {
        model.forgetPassword(loginBean);
    }

    public void sendCaptcha(String mobile) {
        captchaModel.sendCaptcha(mobile);
    }
}

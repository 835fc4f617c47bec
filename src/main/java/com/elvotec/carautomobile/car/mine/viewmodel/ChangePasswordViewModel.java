/*
 * Drives a password reset. forgetPassword passes a ForgotPasswordBean to ForgotPasswordModel,
 * which the constructor registers with this view model. sendCaptcha asks LoginSendCaptchaModel for
 * a code. That model exists only after init(), so init must run before sendCaptcha or onCleared.
 * Captcha results land in captchaCallback, which posts successes to result and sets failures on
 * the inherited errorLiveData.
 */
package com.elvotec.carautomobile.car.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.login.data.bean.ForgotPasswordBean;
import com.elvotec.carautomobile.car.login.model.ForgotPasswordModel;
import com.elvotec.carautomobile.car.login.model.LoginSendCaptchaModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import io.reactivex.disposables.CompositeDisposable;

public class ChangePasswordViewModel extends BaseViewModel<ForgotPasswordModel, BaseResp> {
    public LoginSendCaptchaModel captchaModel;
    public MutableLiveData<BaseResp> result = new MutableLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();

    public ChangePasswordViewModel init() {
        this.captchaModel = new LoginSendCaptchaModel();
        this.captchaModel.register(captchaCallback);
        return this;
    }

    public ChangePasswordViewModel() {
        super(true);
        this.model = new ForgotPasswordModel();
        this.model.register(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        captchaModel.unRegister(captchaCallback);
        disposables.dispose();
    }


    public void forgetPassword(ForgotPasswordBean bean) {
        model.forgetPassword(bean);
    }

    public void sendCaptcha() {
        // The target number is not passed in by the caller but read from preferences under the key
        // "mobile".
        captchaModel.sendCaptcha(PreferencesUtil.getInstance().getString("mobile"));
    }


    public LoadCallback<BaseResp> captchaCallback = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... options) {
            // setValue delivers the error at once but must be called on the main thread, unlike
            // the postValue used for success below.
            errorLiveData.setValue(e);
        }

        @Override
        public void onLoadFinish(DataBaseModel model, BaseResp data, LoadOption... options) {
            Logger2.D("data:" + data);
            result.postValue(data);
        }
    };
}

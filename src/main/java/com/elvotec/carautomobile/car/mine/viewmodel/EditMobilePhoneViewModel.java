/*
 * Changes the account's mobile number in two calls through EditMobilePhoneModel. The first call
 * takes a code, and the second takes the new number with its code. Captcha requests go to
 * EditPasswordSendCaptchaModel with a caller-given number and type. That model is built in init(),
 * so init must precede sendCaptcha and onCleared. Captcha successes are posted to result, and
 * failures are set on errorLiveData.
 */
package com.elvotec.carautomobile.car.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.mine.model.EditMobilePhoneModel;
import com.elvotec.carautomobile.car.mine.model.EditPasswordSendCaptchaModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import io.reactivex.disposables.CompositeDisposable;

public class EditMobilePhoneViewModel extends BaseViewModel<EditMobilePhoneModel, BaseResp> {
    public EditPasswordSendCaptchaModel captchaModel;
    public MutableLiveData<BaseResp> result = new MutableLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();

    public EditMobilePhoneViewModel init() {
        this.captchaModel = new EditPasswordSendCaptchaModel();
        this.captchaModel.register(captchaCallback);
        return this;
    }

    public EditMobilePhoneViewModel() {
        super(true);
        this.model = new EditMobilePhoneModel();
        this.model.register(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        captchaModel.unRegister(captchaCallback);
        disposables.dispose();
    }


    public void changePhoneStep1(String mobileCode) {
        model.changePhoneStep1(mobileCode);
    }


    /**
     * result carries only captcha responses; replies to both steps go through the registration
     * made in the constructor.
     */
    public void changePhoneStep2(String mobile, String mobileCode) {
        model.changePhoneStep2(mobile, mobileCode);
    }

    /**
     * type is passed through unchanged; its meaning is defined by EditPasswordSendCaptchaModel.
     */
    public void sendCaptcha(String mobile, int type) {
        captchaModel.sendCaptcha(mobile, type);
    }

    public LoadCallback<BaseResp> captchaCallback = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... options) {
            errorLiveData.setValue(e);
        }

        @Override
        public void onLoadFinish(DataBaseModel model, BaseResp data, LoadOption... options) {
            Logger2.D("data:" + data);
            result.postValue(data);
        }
    };
}

/*
 * Asks the server to send a verification code to a phone number and reports whether the request
 * went through. sendCaptcha is the only entry point. ModelObserver routes the reply to onSuccess
 * or onFailure, which notify registered listeners.
 */
package com.elvotec.carautomobile.car.login.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

import api.ApiService;
import observer.ModelObserver;

/**
 * Model
 * 发送验证码
 */
public class LoginSendCaptchaModel extends DataBaseModel<BaseResp, BaseResp> {

    public LoginSendCaptchaModel() {
        super(false);
    }

    public void sendCaptcha(String phone) {
        AppNetWork.getService(ApiService.class)
                .sendCaptcha(phone)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void onSuccess(BaseResp resp) {
        if (resp.getData() != null) {
            // The whole response is the result when it carries data; otherwise listeners get null
            // on a successful call, so a null result is not an error.
            notifyLoadFinish(resp, resp);
        } else {
            notifyLoadFinish(resp, null);
        }

    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }

}

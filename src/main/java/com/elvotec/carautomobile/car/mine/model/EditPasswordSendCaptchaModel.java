/*
 * Requests a captcha for a phone through CaptchaApiService. It reports the reply as null when the
 * payload is null and as the whole BaseResp otherwise; failures go to notifyLoadFail.
 */
package com.elvotec.carautomobile.car.mine.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

import captchaapi.CaptchaApiService;
import observer.ModelObserver;

public class EditPasswordSendCaptchaModel extends DataBaseModel<BaseResp, BaseResp> {
    public EditPasswordSendCaptchaModel() {
        super(false);
    }

    /**
     * index picks the purpose string: 0 sends "changePhoneOld", and any other value, for example 1
     * or -1, sends "changePhoneNew".
     */
    public void sendCaptcha(String phone,int index) {
        AppNetWork.getService(CaptchaApiService.class)
                .setSendCaptcha(phone, index == 0 ? "changePhoneOld":"changePhoneNew")
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(BaseResp data) {
        if (data.getData() == null) {
            notifyLoadFinish(data, null);
        } else {
            notifyLoadFinish(data, data);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }

    @Override
    public void refresh() {

    }
}

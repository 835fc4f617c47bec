/*
 * Registers a push device ID with the backend, always sending "android" as the platform value. It
 * reports the outcome through the same path as the other models: ModelObserver, then onSuccess or
 * onFailure, then notifyLoadFinish or notifyLoadFail.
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
 * 阿里云推送设备注册
 */

public class PushDeviceRegisterModel extends DataBaseModel<BaseResp, BaseResp> {

    public PushDeviceRegisterModel() {
        super(false);
    }

    public void aliPushDeviceRegister(String deviceId) {
        // deviceId is passed through unchanged, with no null or empty check at this point.
        AppNetWork.getService(ApiService.class)
                .aliPushDeviceRegister(deviceId, "android")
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
            // The response itself is the result when data is present, and null otherwise; failures
            // come only through onFailure.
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

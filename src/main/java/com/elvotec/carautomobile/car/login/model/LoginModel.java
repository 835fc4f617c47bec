/*
 * Performs login with a LoginBean and delivers the resulting LoginEntity to listeners. The request
 * is wired through ModelObserver, so the network reply lands in onSuccess or onFailure on this
 * model. Those fire notifyLoadFinish or notifyLoadFail, and nothing is kept on the model itself.
 */
package com.elvotec.carautomobile.car.login.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.login.data.bean.LoginBean;
import com.elvotec.carautomobile.car.login.data.entity.LoginEntity;

import api.ApiService;
import observer.ModelObserver;

/**
 * Model
 * 登录
 */
public class LoginModel extends DataBaseModel<BaseResp<LoginEntity>, LoginEntity> {

    public LoginModel() {
        super(false);
    }

    public void login(LoginBean loginBean) {
        AppNetWork.getService(ApiService.class)
                .login(loginBean)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void onSuccess(BaseResp<LoginEntity> resp) {
        if (resp.getData() != null) {
            // The unwrapped LoginEntity is passed as the result alongside resp; a response without
            // data still finishes, with a null result.
            notifyLoadFinish(resp, resp.getData());
        } else {
            notifyLoadFinish(resp, null);
        }

    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }

}

/*
 * Submits a forgot-password request built from a ForgotPasswordBean and reports the outcome to
 * registered listeners. ModelObserver feeds the server reply into onSuccess or onFailure. No
 * entity is unwrapped: on success listeners get the whole BaseResp and read its contents
 * themselves.
 */
package com.elvotec.carautomobile.car.login.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.login.data.bean.ForgotPasswordBean;

import api.ApiService;
import observer.ModelObserver;

/**
 * Model
 * 忘记密码
 */
public class ForgotPasswordModel extends DataBaseModel<BaseResp, BaseResp> {

    public ForgotPasswordModel() {
        super(false);
    }

    public void forgetPassword(ForgotPasswordBean bean) {
        AppNetWork.getService(ApiService.class)
                .forgetPassword(bean)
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
            // A non-null data field makes the response itself the result; an empty data field
            // yields null, even though the call succeeded.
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

/*
 * Loads a UserInfoBean profile through getUserInfo, which takes no arguments. ModelObserver sends
 * the reply into onSuccess or onFailure, and those notify registered listeners. Only getUserInfo
 * starts a request, since loadData and refresh are empty.
 */
package com.elvotec.carautomobile.car.login.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.mine.data.bean.UserInfoBean;

import api.ApiService;
import observer.ModelObserver;

/**
 * Model
 * 获取个人信息
 */
public class GetPersonalInfoModel extends DataBaseModel<BaseResp<UserInfoBean>, UserInfoBean> {

    public GetPersonalInfoModel() {
        super(false);
    }

    public void getUserInfo() {
        AppNetWork.getService(ApiService.class)
                .getUserInfo()
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void onSuccess(BaseResp<UserInfoBean> resp) {
        if (resp.getData() != null) {
            // Listeners get the unwrapped UserInfoBean, or null when the response carries no data.
            // A null result therefore means success without a profile, not an error.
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

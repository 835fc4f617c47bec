/*
 * Sends edited profile fields in a PersonalInfoBean via editUserInfo and reports the result.
 * ModelObserver calls onSuccess or onFailure, and those pass the result on to registered
 * listeners. It hands back the raw BaseResp rather than a typed entity.
 */
package com.elvotec.carautomobile.car.login.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.login.data.bean.PersonalInfoBean;

import api.ApiService;
import observer.ModelObserver;

/**
 * Model
 * 完善个人信息
 */
public class ImprovePersonalInfoModel extends DataBaseModel<BaseResp, BaseResp> {

    public ImprovePersonalInfoModel() {
        super(false);
    }

    public void editUserInfo(PersonalInfoBean bean) {
        AppNetWork.getService(ApiService.class)
                .editUserInfo(bean)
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
            // A null result on a successful finish means the server returned no data; errors
            // arrive only through onFailure.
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

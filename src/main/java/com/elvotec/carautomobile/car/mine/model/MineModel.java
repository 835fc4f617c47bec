/*
 * Fetches a UserInfoBean through MineApiService.getUserInfo, a different method from the
 * getUserInfos used by GetUserInfoModel, and only when getUserInfo is called. Listeners receive
 * the unwrapped bean or null.
 */
package com.elvotec.carautomobile.car.mine.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.mine.data.bean.UserInfoBean;

import observer.ModelObserver;
import mineapi.MineApiService;

/**
 *获取个人资料
 */

public class MineModel extends DataBaseModel<BaseResp<UserInfoBean>, UserInfoBean> {
    public MineModel() {
        super(false);
    }

    /**
     * This is the only method that sends the request; loadData and refresh are empty, so reloading
     * means calling this again.
     */
    public void getUserInfo() {
        AppNetWork.getService(MineApiService.class)
                .getUserInfo()
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this,this)));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(BaseResp<UserInfoBean> data) {
        if (data.getData() == null) {
            notifyLoadFinish(data, null);
        } else {
            // The payload is cast to UserInfoBean before it is passed on as the data.
            notifyLoadFinish(data, (UserInfoBean) data.getData());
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

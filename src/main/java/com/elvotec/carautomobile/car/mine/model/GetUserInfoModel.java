/*
 * Loads a UserInfoEntity through MineApiService.getUserInfos only when getUserInfo is called.
 * Construction, loadData and refresh fetch nothing. Listeners receive the unwrapped entity or
 * null.
 */
package com.elvotec.carautomobile.car.mine.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.mine.data.bean.UserInfoEntity;

import observer.ModelObserver;
import mineapi.MineApiService;

public class GetUserInfoModel extends DataBaseModel<BaseResp<UserInfoEntity>, UserInfoEntity> {
    public GetUserInfoModel() {
        super(false);
    }

    /**
     * This is the only method that sends the request; because refresh is empty, reloading means
     * calling this again.
     */
    public void getUserInfo() {
        AppNetWork.getService(MineApiService.class)
                .getUserInfos()
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(BaseResp<UserInfoEntity> data) {
        // The entity itself is passed on, so listeners get a UserInfoEntity rather than the
        // response wrapper.
        if (data.getData() == null) {
            notifyLoadFinish(data, null);
        } else {
            notifyLoadFinish(data, data.getData());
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

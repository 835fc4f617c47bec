package com.elvotec.carautomobile.friend.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

import api.FriendApi;
import observer.ModelObserver;

public class RefuseFriendModel extends DataBaseModel<BaseResp, BaseResp> {


    @Override
    public void loadData() {
    }

    public RefuseFriendModel() {
        super(false);
    }

    public void refuse(String id) {
        AppNetWork.getService(FriendApi.class)
                .refuse(id)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onSuccess(BaseResp result) {
        if (result.getData() != null) {
            notifyLoadFinish(result, result);
        } else {
            notifyLoadFinish(result, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {
        notifyLoadFail(responeThrowable);
    }

}

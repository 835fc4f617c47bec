package com.elvotec.carautomobile.friend.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

import api.FriendApi;
import observer.ModelObserver;

public class RemoveFriendModel extends DataBaseModel<BaseResp, BaseResp> {
    public boolean removed;

    @Override
    public void loadData() {
    }

    public RemoveFriendModel() {
        super(false);
    }

    public void removeFriend(String id) {
        AppNetWork.getService(FriendApi.class)
                .removeFriend(id)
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

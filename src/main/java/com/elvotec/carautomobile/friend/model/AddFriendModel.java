package com.elvotec.carautomobile.friend.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.friend.data.resp.AddFriendResp;

import api.FriendApi;
import observer.ModelObserver;

public class AddFriendModel extends DataBaseModel<BaseResp, BaseResp> {


    @Override
    public void loadData() {
    }

    public AddFriendModel() {
        super(false);
    }

    public void addFriend(AddFriendResp req) {
        AppNetWork.getService(FriendApi.class)
                .addFriend(req)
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

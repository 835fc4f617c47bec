package com.elvotec.carautomobile.friend.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseListResp;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.friend.data.bean.FriendMessageBean;

import api.FriendApi;
import observer.ModelObserver;

import java.util.List;

public class FriendMessageModel extends DataBaseModel<BaseResp<BaseListResp<FriendMessageBean>>, List<FriendMessageBean>> {


    @Override
    public void loadData() {
        AppNetWork.getService(FriendApi.class)
                .getMessage(page, pageSize)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    public void loadNexPage() {
        loadEnabled = false;
        loadData();
    }

    @Override
    public void refresh() {
        page = 1;
        loadEnabled = true;
        loadData();
    }


    public FriendMessageModel() {
        super(true);
    }

    @Override
    public void onSuccess(BaseResp<BaseListResp<FriendMessageBean>> result) {
        if (result.getData() != null) {
            notifyLoadFinish(result, result.getData().getList(), loadEnabled, true);
        } else {
            notifyLoadFinish(result, null, loadEnabled, true);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {
        notifyLoadFail(responeThrowable, loadEnabled, true);
    }

}

package com.elvotec.carautomobile.friend.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.friend.data.bean.FriendListBean;

import api.FriendApi;
import observer.ModelObserver;

import java.util.List;

public class FriendListModel extends DataBaseModel<BaseResp<FriendListBean>, List<FriendListBean.ListBean>> {

    public String searchKeyword;

    @Override
    public void loadData() {
        AppNetWork.getService(FriendApi.class)
                .getFriendList(page, pageSize, searchKeyword)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    public boolean hasNewMessage;

    public boolean haveNewMessage() {
        return hasNewMessage;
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

    public void search(String keyword) {
        this.searchKeyword = keyword;
        loadData();
    }

    public FriendListModel() {
        super(true);
    }

    @Override
    public void onSuccess(BaseResp<FriendListBean> result) {
        if (result.getData() != null) {
            hasNewMessage = result.getData().getNew_message() > 0;
            notifyLoadFinish(result, result.getData().getList(), loadEnabled, true);
        } else {
            hasNewMessage = false;
            notifyLoadFinish(result, null, loadEnabled, true);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {
        notifyLoadFail(responeThrowable, loadEnabled, true);
    }

}

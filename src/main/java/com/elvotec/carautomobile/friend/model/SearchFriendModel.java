package com.elvotec.carautomobile.friend.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.company.data.CompanyNetWork;
import com.elvotec.carautomobile.friend.data.bean.SearchFriendBean;

import api.FriendApi;
import observer.ModelObserver;

public class SearchFriendModel extends DataBaseModel<BaseResp<SearchFriendBean>, SearchFriendBean> {


    @Override
    public void loadData() {
        AppNetWork.getService(FriendApi.class)
                .searchFriendByMobile(mobile)
                .compose(CompanyNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    public String mobile;

    public void search(String mobile) {
        this.mobile = mobile;
        loadData();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onSuccess(BaseResp<SearchFriendBean> result) {
        if (result.getData() != null) {
            notifyLoadFinish(result, result.getData());
        } else {
            notifyLoadFail(new ExceptionHandle.ResponeThrowable(
                    new ExceptionHandle.ServerException(),
                    result.getCode(),
                    result.getMessage()));
        }
    }

    public SearchFriendModel() {
        super(false);
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {
        notifyLoadFail(responeThrowable);
    }

}

/*
 * Searches friends by keyword within an order and delivers the matching FriendListEntity list.
 * searchFriend stores keyword and orderId in public fields, then calls loadData, which reads both
 * to build the request. The response wraps the list in a FriendListResp, so onSuccess unwraps it
 * before notifying listeners. Errors go straight to notifyLoadFail.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.entity.FriendListEntity;
import com.elvotec.carautomobile.order.data.resp.FriendListResp;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;

import observer.ModelObserver;

import java.util.ArrayList;
import java.util.List;

public class PreviewImageModel extends DataBaseModel<OrderBaseResp<FriendListResp>, List<FriendListEntity>> {
    public String keyword;
    public String orderId;

    @Override
    public void loadData() {

        OrderNetWork.getService(OrderApi.class)
                .searchFriend(keyword,orderId)
                .compose(AppNetWork.getInstance().<OrderBaseResp<FriendListResp>>applySchedulers(new ModelObserver<OrderBaseResp<FriendListResp>>(this, this)));
    }

    public void searchFriend(String keyword,String orderId){
        this.keyword=keyword;
        this.orderId=orderId;
        loadData();
    }

    @Override
    public void onSuccess(OrderBaseResp<FriendListResp> data) {
        // The && short-circuits, so getList is only called when the payload exists. If either
        // level is null, listeners get a new empty list instead.
        if(data.getData() !=null && data.getData().getList() !=null) {
            notifyLoadFinish(data, data.getData().getList());
        } else {
            notifyLoadFinish(data, new ArrayList<>());
        }
    }

    public PreviewImageModel() {
        super(false);
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }

    @Override
    public void refresh() {

    }
}

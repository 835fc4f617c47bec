/*
 * Requests the transfer log of an order and delivers its TransferFriendBean list. Requests start
 * only from transferFriend, because loadData and refresh have empty bodies; the order id goes
 * straight into the call and is not stored. Success passes the unchecked payload on, and failure
 * goes to notifyLoadFail.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.entity.TransferFriendBean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;

import observer.ModelObserver;

import java.util.List;

public class TransferredFriendListModel extends DataBaseModel<OrderBaseResp<List<TransferFriendBean>>, List<TransferFriendBean>> {


    @Override
    public void loadData() {

    }


    public void transferFriend(String orderId) {
        // The service comes from AppNetWork.getService rather than OrderNetWork, and because the
        // id is not kept, a later loadData or refresh cannot repeat this request.
        AppNetWork.getService(OrderApi.class)
                .transferLog(orderId)
                .compose(AppNetWork.getInstance().<OrderBaseResp<List<TransferFriendBean>>>applySchedulers(new ModelObserver<OrderBaseResp<List<TransferFriendBean>>>(this, this)));
    }

    @Override
    public void onSuccess(OrderBaseResp<List<TransferFriendBean>> data) {
        notifyLoadFinish(data, data.getData());
    }

    public TransferredFriendListModel() {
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

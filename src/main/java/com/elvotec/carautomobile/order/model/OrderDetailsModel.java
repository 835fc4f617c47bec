/*
 * Requests the details of one order by id from the order service and forwards the reply to the
 * DataBaseModel listeners. receiveOrder stores the id in the public orderId field, then calls
 * loadData, which reads that field to build the request. A success passes both the whole response
 * and its payload to notifyLoadFinish, and a failure goes to notifyLoadFail.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.data.resp.ReceiveOrderDetailsResp;

import api.OrderApi;

import observer.ModelObserver;

public class OrderDetailsModel extends DataBaseModel<OrderBaseResp<ReceiveOrderDetailsResp>, ReceiveOrderDetailsResp> {

    public String orderId;

    @Override
    public void loadData() {

        OrderNetWork.getService(OrderApi.class)
                .receiveOrderDetails(orderId)
                .compose(AppNetWork.getInstance().<OrderBaseResp<ReceiveOrderDetailsResp>>applySchedulers(new ModelObserver<OrderBaseResp<ReceiveOrderDetailsResp>>(this, this)));
    }

    public void receiveOrder(String orderId) {
        this.orderId = orderId;
        loadData();
    }

    @Override
    public void onSuccess(OrderBaseResp<ReceiveOrderDetailsResp> data) {
        // There is no null check here, so a reply without a payload reaches listeners as a null
        // second argument.
        notifyLoadFinish(data, data.getData());
    }

    public OrderDetailsModel() {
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

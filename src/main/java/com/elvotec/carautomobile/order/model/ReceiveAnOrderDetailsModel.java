/*
 * Requests the details of one order by id and passes the ReceiveOrderDetailsResp payload to the
 * DataBaseModel listeners. receiveOrderDetails writes the id into the public orderId field and
 * then triggers loadData, which reads it. A success forwards the response and its unchecked
 * payload, and a failure goes to notifyLoadFail.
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

public class ReceiveAnOrderDetailsModel extends DataBaseModel<OrderBaseResp<ReceiveOrderDetailsResp>, ReceiveOrderDetailsResp> {
    public String orderId;

    @Override
    public void loadData() {
        OrderNetWork.getService(OrderApi.class)
                .receiveOrderDetails(orderId)
                .compose(AppNetWork.getInstance().<OrderBaseResp<ReceiveOrderDetailsResp>>applySchedulers(new ModelObserver<OrderBaseResp<ReceiveOrderDetailsResp>>(this, this)));
    }

    public void receiveOrderDetails(String orderId){
        this.orderId=orderId;
        loadData();
    }

    @Override
    public void onSuccess(OrderBaseResp<ReceiveOrderDetailsResp> data) {
        // getData is passed without a null check, so listeners can receive null as the payload.
        notifyLoadFinish(data, data.getData());
    }

    public ReceiveAnOrderDetailsModel() {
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

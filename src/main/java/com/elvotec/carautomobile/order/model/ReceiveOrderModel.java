/*
 * Sends a receive-order request for one order id and reports the bare OrderBaseResp back, with no
 * typed payload. receiveOrder stores the id, then calls loadData, which reads the field. On
 * success the whole response serves as both the raw reply and the payload.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;

import observer.ModelObserver;

public class ReceiveOrderModel extends DataBaseModel<OrderBaseResp, OrderBaseResp> {

    public String orderId;

    @Override
    public void loadData() {
        OrderNetWork.getService(OrderApi.class)
                .receiveOrder(orderId)
                .compose(AppNetWork.getInstance().<OrderBaseResp>applySchedulers(new ModelObserver<OrderBaseResp>(this, this)));
    }

    public void receiveOrder(String orderId){
        this.orderId=orderId;
        loadData();
    }

    @Override
    public void onSuccess(OrderBaseResp data) {
        // The response has no typed data, so listeners inspect the OrderBaseResp itself.
        notifyLoadFinish(data, data);
    }

    public ReceiveOrderModel() {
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

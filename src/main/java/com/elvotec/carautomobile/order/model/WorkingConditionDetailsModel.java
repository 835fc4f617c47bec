/*
 * Fetches the working-condition details of one order and delivers the WorkingConditionResp payload
 * to the DataBaseModel listeners. workingCond stores the id in the public orderId field and then
 * calls loadData, which reads that field to make the request. A success forwards the response and
 * its payload, and a failure goes to notifyLoadFail.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.data.resp.WorkingConditionResp;

import api.OrderApi;

import observer.ModelObserver;

public class WorkingConditionDetailsModel extends DataBaseModel<OrderBaseResp<WorkingConditionResp>, WorkingConditionResp> {


    public String orderId;

    @Override
    public void loadData() {
        OrderNetWork.getService(OrderApi.class)
                .workingCond(orderId)
                .compose(AppNetWork.getInstance().<OrderBaseResp<WorkingConditionResp>>applySchedulers(new ModelObserver<OrderBaseResp<WorkingConditionResp>>(this, this)));
    }

    public void workingCond(String orderId){
        this.orderId=orderId;
        loadData();
    }

    @Override
    public void onSuccess(OrderBaseResp<WorkingConditionResp> data) {
        // The payload is not checked for null, so listeners must handle a reply that carries no
        // data.
        notifyLoadFinish(data, data.getData());

    }

    public WorkingConditionDetailsModel() {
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

/*
 * Fetches the punch-in details of one order and hands the PunchInDataResp payload to the
 * DataBaseModel listeners. getPunchInDetails stores the order id in a public field and then calls
 * loadData, which builds the request from that field. A success reports the raw reply and its
 * payload, which may be null, and a failure is forwarded to notifyLoadFail.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.data.resp.PunchInDataResp;

import api.OrderApi;

import observer.ModelObserver;

public class PunchInRecordModel extends DataBaseModel<OrderBaseResp<PunchInDataResp>, PunchInDataResp> {

    public String orderId;

    @Override
    public void loadData() {

        OrderNetWork.getService(OrderApi.class)
                .getPunchInDetails(orderId)
                .compose(AppNetWork.getInstance().<OrderBaseResp<PunchInDataResp>>applySchedulers(new ModelObserver<OrderBaseResp<PunchInDataResp>>(this, this)));
    }

    public void getPunchInDetails(String orderId){
        this.orderId=orderId;
        loadData();
    }

    @Override
    public void onSuccess(OrderBaseResp<PunchInDataResp> data) {

        // Every path sends data.getData() as the payload, so listeners must handle null when the
        // reply has no body data.
        if(data.getData() ==null ) {
            if(data.getData() !=null) {
                notifyLoadFinish(data, data.getData());
            } else {
                notifyLoadFinish(data, null);
            }
        }else{
            notifyLoadFinish(data, data.getData());
        }
    }

    public PunchInRecordModel() {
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

/*
 * Loads the details of one car in an order, keyed by orderId and carId, through the order service.
 * getOrderDetails stores both ids in public fields and then triggers loadData, which builds the
 * request from those fields. The reply's payload, or null when it has none, goes to
 * notifyLoadFinish, and errors go to notifyLoadFail.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.data.resp.OrderCarDetailsResp;

import api.OrderApi;

import observer.ModelObserver;

public class OrderEquipmentDetailsModel extends DataBaseModel<OrderBaseResp<OrderCarDetailsResp>,
        OrderCarDetailsResp> {


    public String orderId;
    public String carId;

    @Override
    public void loadData() {
        OrderNetWork.getService(OrderApi.class)
                .getOrderDetails(orderId,carId)
                .compose(AppNetWork.getInstance().<OrderBaseResp<OrderCarDetailsResp>>applySchedulers(new ModelObserver<OrderBaseResp<OrderCarDetailsResp>>(this, this)));
    }

    public void getOrderDetails(String orderId,String carId){
        this.orderId=orderId;
        this.carId=carId;
        loadData();
    }

    @Override
    public void onSuccess(OrderBaseResp<OrderCarDetailsResp> data) {
        // Both branches hand listeners exactly what getData returned, so a missing payload arrives
        // as null rather than as an empty object.
        if(data.getData() !=null) {
            notifyLoadFinish(data, data.getData());
        } else {
            notifyLoadFinish(data, null);
        }
    }

    public OrderEquipmentDetailsModel() {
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

/*
 * Fetches the cost details of one car within an order from the order service and hands them to the
 * DataBaseModel listeners. Callers go through costDetails, which stores orderId and carId in
 * public fields before calling loadData, so a bare loadData call reuses the ids stored last. A
 * successful reply reaches notifyLoadFinish with its payload, and a failure is forwarded unchanged
 * to notifyLoadFail.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.entity.OrderCostDetailsBean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;

import observer.ModelObserver;

public class OrderCostDetailsModel extends DataBaseModel<OrderBaseResp<OrderCostDetailsBean>,
        OrderCostDetailsBean> {


    public String orderId;
    public String carId;

    @Override
    public void loadData() {
        OrderNetWork.getService(OrderApi.class)
                .costDetails(orderId,carId)
                .compose(AppNetWork.getInstance().<OrderBaseResp<OrderCostDetailsBean>>applySchedulers(new ModelObserver<OrderBaseResp<OrderCostDetailsBean>>(this, this)));
    }

    /**
     * Both ids must be set before loadData runs, because loadData reads the fields rather than
     * taking arguments.
     */
    public void costDetails(String orderId,String carId){
        this.orderId=orderId;
        this.carId=carId;
        loadData();
    }

    @Override
    public void onSuccess(OrderBaseResp<OrderCostDetailsBean> data) {
        // Whichever branch runs, the second argument equals data.getData(), so a reply with no
        // payload reaches listeners as null.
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

    public OrderCostDetailsModel() {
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

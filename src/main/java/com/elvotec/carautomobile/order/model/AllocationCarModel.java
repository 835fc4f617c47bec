/*
 * Model for allocating a car directly to an order, typed so the raw OrderBaseResp is also the
 * value handed to listeners. It holds the order and car ids in public fields and passes each
 * outcome to the base class notify methods.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

/**
 * 直接调车
 */
public class AllocationCarModel extends DataBaseModel<OrderBaseResp, OrderBaseResp> {
    public String orderId;
    public String carId;

    public AllocationCarModel() {
        super(false);
    }



    public void receiveOrder(String id,String carId) {
        this.carId = carId;
        this.orderId = id;
        loadData();
    }

    @Override
    public void loadData() {

    }

    /**
     * Passes the same response object as both the raw result and the payload, so listeners read
     * everything from one OrderBaseResp.
     */
    @Override
    public void onSuccess(OrderBaseResp data) {
        notifyLoadFinish(data, data);
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }

    @Override
    public void refresh() {

    }
}

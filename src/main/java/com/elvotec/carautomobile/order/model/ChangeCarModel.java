/*
 * Swaps the car on an order through OrderApi.changeCar and relays the reply. Each call builds its
 * request from its two arguments without storing them, so repeated calls are independent.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

/**
 * 换车
 */
public class ChangeCarModel extends DataBaseModel<OrderBaseResp, OrderBaseResp> {

    public ChangeCarModel() {
        super(false);
    }

    /**
     * The arguments go to OrderApi.changeCar in the same order, order id first, then car id.
     * Swapping them sends a different request.
     */
    public void changeCar(String orderId, String carId) {
        AppNetWork.getService(OrderApi.class)
                .changeCar(orderId, carId)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void onSuccess(OrderBaseResp data) {
        // Listeners get the same response in both notify arguments.
        notifyLoadFinish(data, data);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }

    @Override
    public void refresh() {

    }
}

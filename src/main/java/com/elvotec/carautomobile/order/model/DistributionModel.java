/*
 * Assigns an order to a driver through OrderApi.distribution and relays the reply. Each
 * distribution call builds its request from its arguments without keeping state, so loadData and
 * refresh stay empty.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

/**
 * 分配订单
 */
public class DistributionModel extends DataBaseModel<OrderBaseResp, OrderBaseResp> {

    public DistributionModel() {
        super(false);
    }

    /**
     * Passes the order id first and the driver id second to OrderApi.distribution. The call is
     * composed with AppNetWork's scheduler transformer around a ModelObserver holding this model.
     */
    public void distribution(String orderId, String driverId) {
        AppNetWork.getService(OrderApi.class)
                .distribution(orderId, driverId)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void onSuccess(OrderBaseResp data) {
        // Listeners get the same response twice.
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

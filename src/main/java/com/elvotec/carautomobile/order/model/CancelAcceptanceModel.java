/*
 * Sends a request to cancel the check-image acceptance of one order and reports the server reply.
 * cancelCheckImages stores the order id and then calls loadData, which reads that field to build
 * the OrderApi call. The field must therefore be set before loadData runs.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

public class CancelAcceptanceModel extends DataBaseModel<OrderBaseResp, OrderBaseResp> {
    public String orderId;

    public CancelAcceptanceModel() {
        super(false);
    }

    @Override
    public void loadData() {
        OrderNetWork.getService(OrderApi.class)
                .cancelCheckImages(orderId)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this,
                        this)));
    }

    /**
     * Entry point for callers. Calling loadData on its own reuses the last stored orderId, or null
     * if none was ever set.
     */
    public void cancelCheckImages(String orderId) {
        this.orderId = orderId;
        loadData();
    }

    /**
     * The whole response becomes the payload only when its data field is non-null. Otherwise
     * listeners still get the response as the first argument but null as the payload.
     */
    @Override
    public void onSuccess(OrderBaseResp data) {
        if (data.getData() != null) {
            notifyLoadFinish(data, data);
        } else {
            notifyLoadFinish(data, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }

    @Override
    public void refresh() {

    }
}

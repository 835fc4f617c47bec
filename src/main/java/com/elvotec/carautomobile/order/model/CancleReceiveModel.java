/*
 * Cancels an accepted order through OrderApi.cancelReceive and relays the reply. The request is
 * built inside cancelReceive straight from its argument, so the model keeps no request state and
 * loadData and refresh have nothing to do.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

/**
 * 取消接单
 */
public class CancleReceiveModel extends DataBaseModel<OrderBaseResp, OrderBaseResp> {

    public CancleReceiveModel() {
        super(false);
    }

    /**
     * Composes the call with AppNetWork's scheduler transformer around a ModelObserver given this
     * model. onSuccess and onFailure below are this model's handlers for the outcome.
     */
    public void cancelReceive(String orderId) {
        AppNetWork.getService(OrderApi.class)
                .cancelReceive(orderId)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void onSuccess(OrderBaseResp data) {
        // The response is passed unchanged as both the raw result and the payload.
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

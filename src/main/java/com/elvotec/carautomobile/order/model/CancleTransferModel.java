/*
 * Cancels an order transfer through OrderApi.cancelTransfer and relays the reply. Nothing is
 * stored between calls: each cancelTransfer builds its own request from the given order id, so
 * loadData and refresh stay empty.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

/**
 * 取消转单
 */
public class CancleTransferModel extends DataBaseModel<OrderBaseResp, OrderBaseResp> {

    public CancleTransferModel() {
        super(false);
    }

    /**
     * Composes the call with AppNetWork's scheduler transformer around a ModelObserver holding
     * this model. The result then reaches listeners through onSuccess or onFailure.
     */
    public void cancelTransfer(String orderId) {
        AppNetWork.getService(OrderApi.class)
                .cancelTransfer(orderId)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void onSuccess(OrderBaseResp data) {
        // Listeners get the same OrderBaseResp in both notify arguments.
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

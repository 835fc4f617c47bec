/*
 * Performs an operation on a departure confirmation notice by posting a parameter map to
 * OrderApi.leaveCarOperation. The request is built inside leaveCarNoticeDetail from its argument,
 * so loadData and refresh are not part of the flow.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

import java.util.Map;

/**
 * 离店确认单操作
 */
public class DepartureOperationModel extends DataBaseModel<OrderBaseResp, OrderBaseResp> {
    public String orderId;

    public DepartureOperationModel() {
        super(false);
    }

    @Override
    public void loadData() {

    }

    /**
     * Despite the name, this sends the map to the leaveCarOperation endpoint, not to a detail
     * query. The map's keys are whatever the server expects for that operation.
     */
    public void leaveCarNoticeDetail(Map<String,Object> params) {
        OrderNetWork.getService(OrderApi.class)
                .leaveCarOperation(params)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void onSuccess(OrderBaseResp data) {
        // The whole response is passed as both result and payload.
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

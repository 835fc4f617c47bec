/*
 * Loads the list of departure confirmation notices for one order. leaveCarNoticeList stores the
 * order id, and loadData reads it to call OrderApi.leaveCarNoticeList. The reply is unwrapped into
 * a list that is never null for listeners.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.entity.DepartureConfirmationListBean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 离店确认单列表
 */
public class DepartureConfirmationModel extends DataBaseModel<OrderBaseResp<List<DepartureConfirmationListBean>>, List<DepartureConfirmationListBean>> {
    /**
     * Read by loadData. It must be set, usually through leaveCarNoticeList, before a request is
     * made.
     */
    public String orderId;
    public DepartureConfirmationModel() {
        super(false);
    }

    @Override
    public void loadData() {
        OrderNetWork.getService(OrderApi.class)
                .leaveCarNoticeList(orderId)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    /**
     * Entry point: record the order id, then request its notice list.
     */
    public void leaveCarNoticeList(String orderId) {
        this.orderId = orderId;
        loadData();
    }

    /**
     * Unwraps the list from the response. When the data field is null, an empty ArrayList is sent
     * instead, so a reply without data reaches listeners as a list of size 0 rather than null.
     */
    @Override
    public void onSuccess(OrderBaseResp<List<DepartureConfirmationListBean>> data) {
        if (data.getData() != null && data.getData()!=null) {
            notifyLoadFinish(data, data.getData());
        } else {
            notifyLoadFinish(data, new ArrayList<>());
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

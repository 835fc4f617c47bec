/*
 * Loads the detail of a departure confirmation notice, keyed by order id. leaveCarNoticeDetail
 * stores the id and then calls loadData, which uses only orderId to call
 * OrderApi.leaveCarNoticeDetail. The reply is unwrapped into a DepartureConfirmationDetailsBean.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.entity.DepartureConfirmationDetailsBean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

/**
 * 离店确认单详情
 */
public class DepartureDetailsModel extends DataBaseModel<OrderBaseResp<DepartureConfirmationDetailsBean>, DepartureConfirmationDetailsBean> {
    /**
     * Read by loadData as the sole request key. It must be set, usually through
     * leaveCarNoticeDetail, before a request is made.
     */
    public String orderId;
    public String leaveNoticeId;

    public DepartureDetailsModel() {
        super(false);
    }

    @Override
    public void loadData() {
        OrderNetWork.getService(OrderApi.class)
                .leaveCarNoticeDetail(orderId)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    /**
     * Entry point: record the order id, then fetch the notice detail for it.
     */
    public void leaveCarNoticeDetail(String orderId) {
        this.orderId = orderId;
        loadData();
    }

    /**
     * Listeners receive the inner bean as the payload. When the reply carries no data they receive
     * null, so they must handle a missing detail.
     */
    @Override
    public void onSuccess(OrderBaseResp<DepartureConfirmationDetailsBean> data) {
        if (data.getData() != null&&data.getData()!=null) {
            notifyLoadFinish(data, data.getData());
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

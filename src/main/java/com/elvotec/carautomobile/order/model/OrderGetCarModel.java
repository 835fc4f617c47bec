/*
 * Fetches the list of cars that can be selected for an order and passes it to the DataBaseModel
 * listeners. orderSelectList writes the id into the public orderId field before calling loadData,
 * which reads it to build the request. On success the payload list goes out exactly as received,
 * and an error goes to notifyLoadFail.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.entity.OrderSelectCarEntity;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;

import observer.ModelObserver;

import java.util.List;

public class OrderGetCarModel extends DataBaseModel<OrderBaseResp<List<OrderSelectCarEntity>>, List<OrderSelectCarEntity>> {

    public String orderId;

    @Override
    public void loadData() {

        OrderNetWork.getService(OrderApi.class)
                .orderSelectList(orderId)
                .compose(AppNetWork.getInstance().<OrderBaseResp<List<OrderSelectCarEntity>>>applySchedulers(new ModelObserver<OrderBaseResp<List<OrderSelectCarEntity>>>(this, this)));
    }

    public void orderSelectList(String orderId) {
        this.orderId = orderId;
        loadData();
    }

    @Override
    public void onSuccess(OrderBaseResp<List<OrderSelectCarEntity>> data) {
        // The list is forwarded without a null check, so a reply with no payload reaches listeners
        // as null rather than as an empty list.
        notifyLoadFinish(data, data.getData());
    }

    public OrderGetCarModel() {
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

/*
 * Fetches the equipment list of one order and delivers it to the DataBaseModel listeners.
 * equipmentList stores the order id in a public field and then runs loadData, which reads that
 * field. On success the listeners always get a list, because a missing payload is swapped for an
 * empty one; on failure the error goes to notifyLoadFail.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.entity.OrderEquipmentListBean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;

import observer.ModelObserver;

import java.util.ArrayList;
import java.util.List;

public class OrderEquipmentModel extends DataBaseModel<OrderBaseResp<List<OrderEquipmentListBean>>,
                            List<OrderEquipmentListBean>> {

    public String orderId;

    @Override
    public void loadData() {
        OrderNetWork.getService(OrderApi.class)
                .equipmentList(orderId)
                .compose(AppNetWork.getInstance().<OrderBaseResp<List<OrderEquipmentListBean>>>applySchedulers(new ModelObserver<OrderBaseResp<List<OrderEquipmentListBean>>>(this, this)));
    }

    public void equipmentList(String orderId){
        this.orderId=orderId;
        loadData();
    }
    @Override
    public void onSuccess(OrderBaseResp<List<OrderEquipmentListBean>> data) {
        // When getData is null the inner else runs and a new empty ArrayList is sent, so listeners
        // can iterate the result without a null check. Otherwise the server's list is passed
        // through as is.
        if(data.getData() ==null ) {
            if(data.getData() !=null) {
                notifyLoadFinish(data, data.getData());
            } else {
                notifyLoadFinish(data, new ArrayList<>());
            }
        }else{
            notifyLoadFinish(data, data.getData());
        }
    }

    public OrderEquipmentModel() {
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

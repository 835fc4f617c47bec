/*
 * Loads a paged list of orders, filtered by orderId, using the page, pageSize and loadEnabled
 * state inherited from DataBaseModel. orderList sets the filter and loads, refresh restarts from
 * page 1, and loadNexPage loads again with loadEnabled cleared. Success and failure both report
 * loadEnabled and a true flag to the base notifications.
 */
package com.elvotec.carautomobile.order.model;

import util.Logger2;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.entity.OrderListbean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;

import observer.ModelObserver;

import java.util.List;

public class OrderListModel extends DataBaseModel<OrderBaseResp<List<OrderListbean>>, List<OrderListbean>> {
    public String orderId;

    @Override
    public void loadData() {
        // page and pageSize are not declared here, so their values come from the base class state
        // at the time of the call.
        OrderNetWork.getService(OrderApi.class)
                .orderList(page,pageSize,orderId)
                .compose(AppNetWork.getInstance().<OrderBaseResp<List<OrderListbean>>>applySchedulers(new ModelObserver<OrderBaseResp<List<OrderListbean>>>(this, this)));
    }

    public void orderList(String orderId){
        this.orderId=orderId;
        loadData();
    }

    /**
     * 加载下一页的数据
     */
    public void loadNexPage() {

        // page is not changed in this method, so the request uses whatever value the base class
        // holds for page.
        loadEnabled = false;
        loadData();
    }

    public OrderListModel() {
        // Passes true to the base constructor, where the other models shown pass false.
        super(true);
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        Logger2.D("CarManagerModel:" + throwable.message);
        notifyLoadFail(throwable, loadEnabled, true);
    }

    @Override
    public void refresh() {
        // Resets to the first page and sets loadEnabled again before loading, so a refresh after
        // loadNexPage restarts from page 1.
        page = 1;
        loadEnabled = true;//重新启动数据加载
        loadData();
    }

    @Override
    public void onSuccess(OrderBaseResp<List<OrderListbean>> data) {
        if(data.getData() !=null) {
            notifyLoadFinish(data, data.getData(), loadEnabled, true);
        } else {
            notifyLoadFinish(data, null, loadEnabled, true);
        }
    }
}

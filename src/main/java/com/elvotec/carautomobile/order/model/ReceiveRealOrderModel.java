/*
 * Submits a receive-order request as a JSON body built from a ReceiveOrderReq. receiveRealOrder
 * serialises the request with Gson, wraps it in an OkHttp RequestBody stored in a field, and then
 * calls loadData, which posts that body. A success returns the whole OrderBaseResp as both
 * arguments to notifyLoadFinish, and a failure goes to notifyLoadFail.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.req.ReceiveOrderReq;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import observer.ModelObserver;

public class ReceiveRealOrderModel extends DataBaseModel<OrderBaseResp, OrderBaseResp> {
    /**
     * Set only by receiveRealOrder, so loadData must not run before that call has built a body.
     */
    public RequestBody requestBody; // 请求体

    @Override
    public void loadData() {
        OrderNetWork.getService(OrderApi.class)
                .receiveRealOrder(requestBody)
                .compose(AppNetWork.getInstance().<OrderBaseResp>applySchedulers(new ModelObserver<OrderBaseResp>(this, this)));
    }

    public void receiveRealOrder(ReceiveOrderReq receiveOrderReq) {
        //封装参数
        String json = new Gson().toJson(receiveOrderReq);
        // The body is typed as UTF-8 JSON so that the service reads the Gson output as JSON.
        requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        loadData();
    }

    @Override
    public void onSuccess(OrderBaseResp orderBaseResp) {
        notifyLoadFinish(orderBaseResp ,orderBaseResp);
    }

    public ReceiveRealOrderModel() {
        super(false);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }
}

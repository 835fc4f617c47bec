/*
 * Submits a new car. request serialises an AddCarReq to JSON with Gson and wraps it as a JSON
 * RequestBody. It then calls refresh, which posts the body through addCarSubmit. The response
 * list, or null, is forwarded to listeners. refresh and loadNexPage repost the last body built.
 */
package com.elvotec.carautomobile.car.manager.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.manager.data.CarNetWork;
import com.elvotec.carautomobile.car.manager.data.req.AddCarReq;
import com.elvotec.carautomobile.car.manager.data.resp.CarManagerBaseResp;

import api.CarManagerApi;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import observer.ModelObserver;

import java.util.List;

/**
 *@Describe 车辆管理——添加车辆页面——提交车辆信息
 */
public class AddCarSubmitModel extends DataBaseModel<CarManagerBaseResp<List>, List> {

    @Override
    public void loadData() {
        CarNetWork.getService(CarManagerApi.class)
                .addCarSubmit(requestBody)
                .compose(CarNetWork.getInstance()
                        .applySchedulers(new ModelObserver<CarManagerBaseResp<List>>(this, this)));
    }

    /**
     * Built only in request; any reload resends this same body until request is called again.
     */
    public RequestBody requestBody;
    public void request(AddCarReq req){
        Gson gson = new Gson();
        String json = gson.toJson(req);
        // The media type declares UTF-8, matching the encoding RequestBody.create uses for the
        // JSON string.
        requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        refresh();
    }

    @Override
    public void onSuccess(CarManagerBaseResp<List> resp) {
        // Missing response data becomes a finished load with null data.
        if (resp.getData() != null){
            notifyLoadFinish(resp,resp.getData());//数据源处理完后传递到ui层,传递成功
        }else {
            notifyLoadFinish(resp,null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }

    @Override
    public void refresh() {
        loadData();
    }

    public void loadNexPage() {
        loadData();
    }

    public AddCarSubmitModel() {
        super(false);
    }
}

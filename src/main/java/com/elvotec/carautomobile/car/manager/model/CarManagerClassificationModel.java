/*
 * Fetches the first-level vehicle classification list for the car-management screens through
 * getCarClassificationList. The constructor calls refresh, which sets loadEnabled and runs
 * loadData, so the request starts as soon as the model is created. The list, or null, goes to
 * listeners through notifyLoadFinish, and errors go through notifyLoadFail.
 */
package com.elvotec.carautomobile.car.manager.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.manager.data.CarNetWork;
import com.elvotec.carautomobile.car.manager.data.entity.FirstClassificationEntity;
import com.elvotec.carautomobile.car.manager.data.resp.CarManagerBaseResp;

import api.CarManagerApi;

import observer.ModelObserver;

import java.util.List;

/**
 * @Describe 车辆管理-车辆分类有关信息请求类
 */
public class CarManagerClassificationModel extends DataBaseModel<CarManagerBaseResp<List<FirstClassificationEntity>>, List<FirstClassificationEntity>> {
    //搜索请求参数：车辆品牌名称
    public String classificationName;
    //搜索请求参数：车辆品牌搜索编码
    public String classificationCode;
    //搜索请求参数：车辆品牌ID
    public String classificationId;

    public CarManagerClassificationModel(){
        super(false);
        // The first load is triggered here, before any caller code can run on the new instance.
        refresh();
    }

    @Override
    public void loadData() {
        CarNetWork.getService(CarManagerApi.class)
                .getCarClassificationList()
                .compose(CarNetWork.getInstance().applySchedulers(new ModelObserver<CarManagerBaseResp<List<FirstClassificationEntity>>>
                        (this,this)));
    }

    @Override
    public void refresh() {
        loadEnabled = true;
        loadData();
    }

    @Override
    public void onSuccess(CarManagerBaseResp<List<FirstClassificationEntity>> resp) {
        // Null data still ends the load normally, with null as the list.
        if (resp.getData() != null){
            notifyLoadFinish(resp,resp.getData());
        }else {
            notifyLoadFinish(resp,null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }
}

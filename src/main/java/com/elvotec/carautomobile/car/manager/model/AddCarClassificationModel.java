/*
 * Fetches the first-level vehicle classification list for the add-car screen. The constructor
 * calls refresh, so the request starts as soon as the object is built. refresh sets loadEnabled
 * and calls loadData, which gets the CarManagerApi service from CarNetWork and wraps the call with
 * applySchedulers around a ModelObserver built on this model. The result is then forwarded through
 * onSuccess or onFailure.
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
 *@Describe 车型管理——添加车辆页面——车辆分类
 */
public class AddCarClassificationModel  extends DataBaseModel<CarManagerBaseResp<List<FirstClassificationEntity>>, List<FirstClassificationEntity>> {

    //搜索请求参数：车辆品牌名称
    public String classificationName;
    //搜索请求参数：车辆品牌搜索编码
    public String classificationCode;
    //搜索请求参数：车辆品牌ID
    public String classificationId;

    public AddCarClassificationModel(){
        super(false);
        // Issuing the request here means the caller never has to trigger the first load, but the
        // call goes out before the constructor returns.
        refresh();
    }

    @Override
    public void loadData() {
        CarNetWork.getService(CarManagerApi.class)
                .getAddCarClassificationList()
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
        // A response with no data still counts as a finished load, with null as the payload,
        // rather than as a failure.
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

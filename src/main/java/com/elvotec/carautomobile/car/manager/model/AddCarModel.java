/*
 * Sends one car-info string to the add-car endpoint and forwards the returned AddCarEntity.
 * request stores the string and then loads. refresh and loadNexPage both reload with whatever
 * carInfo was last stored.
 */
package com.elvotec.carautomobile.car.manager.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.manager.data.CarNetWork;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarEntity;
import com.elvotec.carautomobile.car.manager.data.resp.CarManagerBaseResp;

import api.CarManagerApi;

import observer.ModelObserver;

/**
 *@Describe 车辆管理——添加车辆页面——获取品牌管理更新时间需要的信息以及车辆审核认证信息page.
 */
public class AddCarModel extends DataBaseModel<CarManagerBaseResp<AddCarEntity>, AddCarEntity> {

    @Override
    public void loadData() {
        CarNetWork.getService(CarManagerApi.class)
                .addCarInfo(carInfo)
                .compose(CarNetWork.getInstance()
                        .applySchedulers(new ModelObserver<CarManagerBaseResp<AddCarEntity>>(this, this)));
    }

    /**
     * Must be set, normally through request, before loadData runs, because loadData reads it
     * directly.
     */
    public String carInfo;

    public void request(String carInfo){
        this.carInfo = carInfo;
        refresh();
    }

    @Override
    public void onSuccess(CarManagerBaseResp<AddCarEntity> resp) {
        // When the response has data, the entity goes on; when it has none, null goes on, and both
        // cases go out with the whole response.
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

    /**
     * No page counter is involved, so this repeats the same request as refresh.
     */
    public void loadNexPage() {
        loadData();
    }

    public AddCarModel(){
        super(false);
    }
}

/*
 * Loads the details of one car, whose id is fixed at construction. The constructor does not load,
 * so a caller must call refresh or loadNexPage. Both call loadData, which requests getCarDetails
 * for carId and forwards the CarDetailsEntity, or null, to listeners.
 */
package com.elvotec.carautomobile.car.manager.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.manager.data.CarNetWork;
import com.elvotec.carautomobile.car.manager.data.entity.CarDetailsEntity;
import com.elvotec.carautomobile.car.manager.data.resp.CarManagerBaseResp;

import api.CarManagerApi;

import observer.ModelObserver;

/**
 *@Describe 车辆管理——车辆详情页
 */
public class CarDetailsModel  extends DataBaseModel<CarManagerBaseResp<CarDetailsEntity>, CarDetailsEntity> {

    public String carId;
    /**
     * carId is kept for the life of the model; showing another car means building a new instance
     * or reassigning the public field.
     */
    public CarDetailsModel(String carId) {
        super(false);
        this.carId = carId;
    }

    @Override
    public void loadData() {
        CarNetWork.getService(CarManagerApi.class)
                .getCarDetails(carId)
                .compose(CarNetWork.getInstance()
                        .applySchedulers(new ModelObserver<CarManagerBaseResp<CarDetailsEntity>>(this, this)));
    }

    @Override
    public void onSuccess(CarManagerBaseResp<CarDetailsEntity> resp) {
        // An empty data field is reported as a finished load with null data.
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
     * Same request as refresh; details have no pages.
     */
    public void loadNexPage() {
        loadData();
    }




}

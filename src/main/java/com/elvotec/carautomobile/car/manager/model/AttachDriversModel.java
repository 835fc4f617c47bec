/*
 * Links a driver to a car. Its loadData and refresh do nothing, so the only way to send the
 * request is attachDrivers, which calls the API directly with both ids.
 */
package com.elvotec.carautomobile.car.manager.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.manager.data.CarNetWork;

import api.CarManagerApi;

import observer.ModelObserver;

/**
 * @Describe 车辆管理-司机管理——关联司机
 */
public class AttachDriversModel extends DataBaseModel<BaseResp,BaseResp> {

    @Override
    public void loadData() {

    }

    /**
     * Each call sends one request; no ids are kept, so nothing can be retried through refresh.
     */
    public void attachDrivers(String carId,String driverId){
        CarNetWork.getService(CarManagerApi.class)
                .attachDrivers(carId, driverId)
                .compose(CarNetWork.getInstance()
                        .applySchedulers(new ModelObserver<BaseResp>(this, this)));
    }

    @Override
    public void onSuccess(BaseResp resp) {
        // Passes the whole response as the data argument when it carries data, and null otherwise.
        if (resp.getData() != null){
            notifyLoadFinish(resp,resp);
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
    }

    public AttachDriversModel() {
        super(false);
    }
}

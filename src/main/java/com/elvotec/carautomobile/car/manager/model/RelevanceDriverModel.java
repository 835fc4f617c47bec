/*
 * Fetches the drivers that can be linked to a car. The only entry point is carDrivers, because
 * loadData and refresh are empty. Results always go to listeners with true for both flags,
 * whatever loadEnabled holds.
 */
package com.elvotec.carautomobile.car.manager.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.manager.data.CarNetWork;
import com.elvotec.carautomobile.car.manager.data.bean.CarDriverBean;

import api.CarManagerApi;

import observer.ModelObserver;

import java.util.List;

/**
 * @Describe 车辆管理-司机管理——该车辆可关联的司机
 */
public class RelevanceDriverModel extends DataBaseModel<BaseResp<List<CarDriverBean>>, List<CarDriverBean>> {

    @Override
    public void loadData() {

    }

    /**
     * The carId is not kept, so refresh cannot repeat the request; call this again instead.
     */
    public void carDrivers(String carId){
        CarNetWork.getService(CarManagerApi.class)
                .carDrivers(carId)
                .compose(CarNetWork.getInstance()
                        .applySchedulers(new ModelObserver<BaseResp<List<CarDriverBean>>>(this, this)));
    }

    @Override
    public void onSuccess(BaseResp<List<CarDriverBean>> resp) {
        if (resp.getData() != null){
            // Both flags are fixed at true in both branches, so a null list is reported the same
            // way as a full one.
            notifyLoadFinish(resp,resp.getData(),true,true);
        }else {
            notifyLoadFinish(resp,null,true,true);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        // Passes true as the flag instead of loadEnabled, so a failure is reported the same way as
        // a refresh.
        notifyLoadFail(throwable, true);
    }

    @Override
    public void refresh() {
    }

    public RelevanceDriverModel() {
        super(true);
    }
}

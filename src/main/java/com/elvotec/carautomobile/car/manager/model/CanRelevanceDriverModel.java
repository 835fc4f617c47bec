package com.elvotec.carautomobile.car.manager.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.manager.data.CarNetWork;
import com.elvotec.carautomobile.car.manager.data.bean.CanRelevanceDriverBean;

import api.CarManagerApi;

import observer.ModelObserver;

import java.util.List;

/**
 * @Describe 车辆管理——详情页---检查当前司机能否绑定到此车辆
 */
public class CanRelevanceDriverModel extends DataBaseModel<BaseResp<List<CanRelevanceDriverBean>>, List<CanRelevanceDriverBean>> {


    /**
     * Empty: the request is sent only from canDrivers.
     */
    @Override
    public void loadData() {

    }

    /**
     * Asks whether drivers can be bound to the given car and returns a list of
     * CanRelevanceDriverBean. The carId is not stored, so repeating the check means calling this
     * again; refresh does nothing.
     */
    public void canDrivers(String carId){
        CarNetWork.getService(CarManagerApi.class)
                .canDrivers(carId)
                .compose(CarNetWork.getInstance()
                        .applySchedulers(new ModelObserver<BaseResp<List<CanRelevanceDriverBean>>>(this, this)));
    }

    @Override
    public void onSuccess(BaseResp<List<CanRelevanceDriverBean>> resp) {
        // A response without data still ends as a finished load with null data, so listeners must
        // handle a null list.
        if(resp.getData() != null) {
            notifyLoadFinish(resp, resp.getData());
        } else {
            notifyLoadFinish(resp, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }

    @Override
    public void refresh() {

    }

    public CanRelevanceDriverModel() {
        super(false);
    }
}

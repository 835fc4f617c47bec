/*
 * Deletes one car by id and reports a message string instead of data. delete stores the id and
 * calls loadData directly; refresh repeats the delete for the stored id. The response's list
 * payload is turned into a message before listeners see it.
 */
package com.elvotec.carautomobile.car.manager.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.manager.data.CarNetWork;
import com.elvotec.carautomobile.car.manager.data.resp.CarManagerBaseResp;

import api.CarManagerApi;

import observer.ModelObserver;

import java.util.List;

/**
 *@Describe 车辆管理删除车辆逻辑处理
 */
public class DeleteCarModel extends DataBaseModel<CarManagerBaseResp<List>, String> {
    @Override
    public void loadData() {
        CarNetWork.getService(CarManagerApi.class)
                .deleteCarById(carId)
                .compose(CarNetWork.getInstance()
                        .applySchedulers(new ModelObserver<CarManagerBaseResp<List>>(this, this)));
    }
    public String carId;
    /**
     * Calls loadData rather than refresh; the two behave the same here.
     */
    public void delete(String carId){
        this.carId = carId;
        loadData();
    }

    @Override
    public void onSuccess(CarManagerBaseResp<List> resp) {
        // The null check comes first, so isEmpty is never called on null. Null or an empty list
        // yields the fixed text "删除成功" (deletion succeeded). A non-empty list yields the server's
        // message, for example one item in the list means getMessage() is forwarded.
        notifyLoadFinish(resp,resp.getData()==null||resp.getData().isEmpty()?"删除成功":resp.getMessage());
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }

    @Override
    public void refresh() {
        loadData();
    }

    public DeleteCarModel() {
        super(false);
    }
}

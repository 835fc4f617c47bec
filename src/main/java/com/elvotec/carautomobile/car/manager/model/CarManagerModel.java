/*
 * Loads the paged car list, filtered by plate number, brand name and status. setRequestData only
 * stores the filters, so a caller sets them and then calls refresh, which resets page to 1 and
 * sets loadEnabled to true. loadNexPage sets loadEnabled to false and reloads with the current
 * page. loadEnabled is passed to the base class's notify methods, so results and failures carry
 * whether they came from a refresh or a next-page load.
 */
package com.elvotec.carautomobile.car.manager.model;

import util.Logger2;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.manager.data.CarNetWork;
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerEntity;
import com.elvotec.carautomobile.car.manager.data.resp.CarManagerBaseResp;

import api.CarManagerApi;

import observer.ModelObserver;

import java.util.List;

/**
 * @Describe 车辆管理-车辆管理列表请求类
 */
public class CarManagerModel extends DataBaseModel<CarManagerBaseResp<List<CarManagerEntity>>, List<CarManagerEntity>> {

    public CarManagerModel() {
        super(true);
    }

    @Override
    public void loadData() {
        // The inherited page and pageSize are sent together with the three filters; null filters
        // are passed unchanged.
        CarNetWork.getService(CarManagerApi.class)
                .getCarMangerList(plateNumber,brandName, statusFilter, page, pageSize)
                .compose(CarNetWork.getInstance()
                        .applySchedulers(new ModelObserver<CarManagerBaseResp<List<CarManagerEntity>>>(this, this)));
    }

    //车牌号
    public String plateNumber;
    //车辆品类
    public String brandName;
    //状态
    public String statusFilter;

    /**
     * Does not load; the new filters take effect at the next refresh or loadNexPage.
     */
    public void setRequestData(String plateNumber, String brandName, String statusFilter) {
        this.plateNumber = plateNumber;
        this.brandName = brandName;
        this.statusFilter = statusFilter;
    }


    @Override
    public void onSuccess(CarManagerBaseResp<List<CarManagerEntity>> resp) {
        if (resp.getData() != null) {
            // The fourth argument is true in both branches, unlike in the search model, where an
            // empty result passes false.
            notifyLoadFinish(resp, resp.getData(), loadEnabled, true);
        } else {
            notifyLoadFinish(resp, null, loadEnabled, true);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        // The error message is logged before listeners are told, with the same loadEnabled flag as
        // a success.
        Logger2.D("CarManagerModel:" + throwable.message);
        notifyLoadFail(throwable, loadEnabled, true);
    }

    @Override
    public void refresh() {
        // Resetting page before loading makes a new filter start from the first page; loadEnabled
        // true marks this as a refresh.
        page = 1;
        loadEnabled = true;
        loadData();
    }

    public void loadNexPage() {
        // False marks the result as a continuation. The page value is not changed here, so the
        // request uses whatever page currently holds.
        loadEnabled = false;
        loadData();
    }
}

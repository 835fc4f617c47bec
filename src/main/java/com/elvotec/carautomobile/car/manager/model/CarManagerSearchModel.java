/*
 * Runs a fuzzy car search with paging. setRequestData stores only the keyword; plate number and
 * brand name start empty and no method here changes them. refresh resets page to 1 and sets
 * loadEnabled true, while loadNexPage sets loadEnabled false. Both then call loadData, which sends
 * the three terms with page and pageSize.
 */
package com.elvotec.carautomobile.car.manager.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.manager.data.CarNetWork;
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerSearchEntity;
import com.elvotec.carautomobile.car.manager.data.resp.CarManagerBaseResp;

import api.CarManagerApi;

import observer.ModelObserver;

import java.util.List;

/**
 *@Describe  车辆管理——车辆搜索
 */
public class CarManagerSearchModel  extends DataBaseModel<CarManagerBaseResp<List<CarManagerSearchEntity>>, List<CarManagerSearchEntity>> {

    /**
     * 车辆管理-模糊搜索请求参数
     */
    public String searchKeyword;
    /**
     * Both strings start as "" and are sent on every request unless a caller assigns the public
     * fields.
     */
    public String searchPlateNumber = "";
    public String searchBrandName = "";
    public CarManagerSearchModel() {
        super(true);
    }

    @Override
    public void loadData() {
        CarNetWork.getService(CarManagerApi.class)
                .getCarMangerSearchList(searchPlateNumber,searchBrandName,searchKeyword,page, pageSize)
                .compose(CarNetWork.getInstance()
                        .applySchedulers(new ModelObserver<CarManagerBaseResp<List<CarManagerSearchEntity>>>(this, this)));
    }

    @Override
    public void onSuccess(CarManagerBaseResp<List<CarManagerSearchEntity>> resp) {
        // The fourth argument depends on the outcome: true when data arrives, false when data is
        // null. For example, a response with no data yields notifyLoadFinish(resp, null,
        // loadEnabled, false).
        if (resp.getData() != null) {
            notifyLoadFinish(resp, resp.getData(), loadEnabled, true);
        } else {
            notifyLoadFinish(resp, null, loadEnabled, false);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        // Failures pass false as the last argument, the same as a success with no data.
        notifyLoadFail(throwable, loadEnabled, false);
    }

    @Override
    public void refresh() {
        page = 1;
        loadEnabled = true;
        loadData();
    }

    public void loadNexPage() {
        loadEnabled = false;
        loadData();
    }

    /**
     * Only stores the keyword; a refresh is needed to search with it from the first page.
     */
    public void setRequestData(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }



}

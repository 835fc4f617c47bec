/*
 * Attaches cars to an id through MemberApi.attachCars and reports the raw BaseResp as the result
 * when it has data, or null when not, while errors go to notifyLoadFail. loadData and refresh are
 * empty, so attachCars is the only call that sends anything.
 */
package com.elvotec.carautomobile.car.member.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

import api.MemberApi;
import observer.ModelObserver;

public class RelevanceCarModel extends DataBaseModel<BaseResp, BaseResp> {

    public RelevanceCarModel() {
        super(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refresh() {
    }

    @Override
    public void onSuccess(BaseResp itemBeanBaseResp) {
        if (itemBeanBaseResp.getData() != null) {
            notifyLoadFinish(itemBeanBaseResp, itemBeanBaseResp);
        } else {
            notifyLoadFinish(itemBeanBaseResp, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }

    /**
     * Both strings are sent as given; no splitting or checking of cars happens here.
     */
    public void attachCars(String id, String cars) {
        AppNetWork.getService(MemberApi.class).attachCars(id, cars).compose(
                AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this ))
        );
    }
}

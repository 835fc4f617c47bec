/*
 * Sends a car-relevance request for one car id and reports the reply's data as a list of
 * RelevanceCarBean, or null when the reply has no data, while failures go to notifyLoadFail.
 * Nothing loads on its own: loadData and refresh are empty, so relevanceCar is the only way a
 * request starts.
 */
package com.elvotec.carautomobile.car.member.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.member.data.bean.RelevanceCarBean;

import api.MemberApi;
import observer.ModelObserver;

import java.util.List;

public class CanRelevanceCarModel extends DataBaseModel<BaseResp<List<RelevanceCarBean>>, List<RelevanceCarBean>> {

    public CanRelevanceCarModel() {
        super(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refresh() {
    }

    @Override
    public void onSuccess(BaseResp<List<RelevanceCarBean>> itemBeanBaseResp) {
        // A missing data field still ends as a finish with a null result, not as a failure.
        if (itemBeanBaseResp.getData() != null) {
            notifyLoadFinish(itemBeanBaseResp, itemBeanBaseResp.getData());
        } else {
            notifyLoadFinish(itemBeanBaseResp, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }

    public void relevanceCar(String carId) {
        AppNetWork.getService(MemberApi.class).relevanceCar(carId).compose(
                AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this ))
        );
    }
}

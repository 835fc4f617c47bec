/*
 * Fetches pending-item counts through MainApiService.count and reports them as a list of
 * PendingBean. count starts the request, and this model is given to the ModelObserver that
 * subscribes to it. On success the list is forwarded, or an empty list when the data field is
 * null; on failure the error is forwarded. refresh and loadData do nothing.
 */
package com.elvotec.carautomobile.car.main.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.main.data.bean.PendingBean;

import api.MainApiService;
import observer.ModelObserver;

import java.util.ArrayList;
import java.util.List;

public class PendingModel extends DataBaseModel<BaseResp<List<PendingBean>>, List<PendingBean>> {

    public PendingModel() {
        super(false);
    }

    public void count(){
        AppNetWork.getService(MainApiService.class).count()
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<BaseResp<List<PendingBean>>>(this, this)));
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(BaseResp<List<PendingBean>> data) {
        // A null data field becomes an empty list, which PendingActivity treats as "hide every
        // badge".
        if (data.getData() != null) {
            notifyLoadFinish(data, data.getData());
        } else {
            notifyLoadFinish(data, new ArrayList<>());
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }
}

/*
 * Loads system messages through MainApiService.sysMsgList and reports them as a list of
 * PendingMessageBean. Calling sysMsgList starts the request, and this model is given to the
 * ModelObserver that subscribes to it. onSuccess reports the list, or an empty list when the data
 * field is null; onFailure passes the error on. refresh and loadData do nothing, so only
 * sysMsgList triggers a load.
 */
package com.elvotec.carautomobile.car.main.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.main.data.bean.PendingMessageBean;

import api.MainApiService;
import observer.ModelObserver;

import java.util.ArrayList;
import java.util.List;

public class PendingMessageModel extends DataBaseModel<BaseResp<List<PendingMessageBean>>, List<PendingMessageBean>> {

    public PendingMessageModel() {
        super(false);
    }

    /**
     * Every call starts a new request.
     */
    public void sysMsgList(){
        AppNetWork.getService(MainApiService.class).sysMsgList()
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<BaseResp<List<PendingMessageBean>>>(this, this)));
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(BaseResp<List<PendingMessageBean>> data) {
        // A null data field becomes an empty ArrayList, so listeners get a list even when the
        // server sends no data.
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

/*
 * Fetches pending orders for a given status through MainApiService.pendingOrderList and reports
 * them as a list of PendingOrderBean. pendingOrderList starts the request, and this model is given
 * to the ModelObserver that subscribes to it. On success the list is forwarded, or an empty list
 * when the data field is null; on failure the error is forwarded. refresh and loadData do nothing.
 */
package com.elvotec.carautomobile.car.main.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.main.data.bean.PendingOrderBean;

import api.MainApiService;
import observer.ModelObserver;

import java.util.ArrayList;
import java.util.List;

public class PendingOrderModel extends DataBaseModel<BaseResp<List<PendingOrderBean>>, List<PendingOrderBean>> {

    public PendingOrderModel() {
        super(false);
    }

    /**
     * status is passed to the service unchanged, and every call starts a separate request.
     */
    public void pendingOrderList(int status){
        AppNetWork.getService(MainApiService.class).pendingOrderList(status)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<BaseResp<List<PendingOrderBean>>>(this, this)));
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(BaseResp<List<PendingOrderBean>> data) {
        // A null data field becomes an empty list, so listeners never receive null on success.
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

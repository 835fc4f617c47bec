/*
 * Loads the home order list one page at a time through HomeApi.orderList and reports the result
 * through the inherited DataBaseModel callbacks. The page counter comes from the base class:
 * refresh() sets it back to 1 and loadNexPage() moves it one page forward before each request. A
 * success hands on only the order list from the response, or null when the response carries no
 * data, and a failure is passed straight to notifyLoadFail.
 */
package com.elvotec.carautomobile.car.home.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.home.data.bean.ReceiveOrderbean;

import api.HomeApi;
import observer.ModelObserver;

import java.util.List;

public class HomeOrderListModel extends DataBaseModel<BaseResp<ReceiveOrderbean>, List<ReceiveOrderbean.OrderBean>> {
    public HomeOrderListModel() {
        super(false);
    }

    @Override
    public void loadData() {
        AppNetWork.getService(HomeApi.class).orderList(page, 3)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    public void loadNexPage() {
        // The page is raised before the request, so it is not rolled back if that page fails to
        // load.
        page += 1;
        loadData();
    }

    @Override
    public void refresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onSuccess(BaseResp<ReceiveOrderbean> o) {
        // An empty data body still finishes the load, with a null list rather than an error.
        if (o.getData() != null) {
            notifyLoadFinish(o, o.getData().getList());
        } else {
            notifyLoadFinish(o, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }
}

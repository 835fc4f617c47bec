/*
 * Fetches the home statistics with a single HomeApi.statistics request and hands the resulting
 * bean to listeners through the inherited DataBaseModel notifications. There is no paging:
 * refresh() simply repeats the same request. A response without data still finishes the load, with
 * a null bean, and a failure is passed straight to notifyLoadFail.
 */
package com.elvotec.carautomobile.car.home.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.home.data.bean.HomeStatisticsBean;

import api.HomeApi;
import observer.ModelObserver;

/**
 * 主页数据统计
 */
public class HomeStatisticsModel extends DataBaseModel<BaseResp<HomeStatisticsBean>, HomeStatisticsBean> {
    public HomeStatisticsModel() {
        super(false);
    }

    @Override
    public void loadData() {
        AppNetWork.getService(HomeApi.class).statistics()
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void onSuccess(BaseResp<HomeStatisticsBean> o) {
        // Passes the whole response together with its bean, so listeners can read response-level
        // fields as well as the statistics.
        if (o.getData() != null) {
            notifyLoadFinish(o, o.getData());
        } else {
            notifyLoadFinish(o, null);

        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }

    @Override
    public void refresh() {
        loadData();
    }
}

/*
 * Fetches a list of CooperationProjectBean items through MineApiService, first during construction
 * and again on each refresh. It hands listeners the unwrapped list, or null when the response
 * carries none; failures go to notifyLoadFail.
 */
package com.elvotec.carautomobile.car.mine.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.mine.data.bean.CooperationProjectBean;

import observer.ModelObserver;
import mineapi.MineApiService;

import java.util.List;

/**
 *获取合作项目列表
 */
public class CooperationProjectModel extends DataBaseModel<BaseResp<List<CooperationProjectBean>>, List<CooperationProjectBean>> {

    public CooperationProjectModel() {
        super(false);
        // The request starts during construction, so no separate loadData call is needed for the
        // first list.
        loadData();
    }

    @Override
    public void loadData() {

        AppNetWork.getService(MineApiService.class)
                .cooperateProjectList()
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this,this)));
    }

    @Override
    public void onSuccess(BaseResp<List<CooperationProjectBean>> data) {
        // Unlike the relay models nearby, this passes the list itself rather than the BaseResp
        // wrapper as the data argument.
        if (data.getData() == null) {
            notifyLoadFinish(data, null);
        } else {
            notifyLoadFinish(data, data.getData());
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }

    @Override
    public void refresh() {
        // Refresh sends the same request again rather than reusing the earlier list.
        loadData();
    }
}

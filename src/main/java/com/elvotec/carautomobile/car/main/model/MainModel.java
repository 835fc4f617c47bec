/*
 * Model with no request of its own. On success it forwards the whole BaseResp as both response and
 * result, or null as the result when data is empty; on failure it forwards the error.
 */
package com.elvotec.carautomobile.car.main.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

public class MainModel extends DataBaseModel<BaseResp, BaseResp> {

    public MainModel() {
        super(false);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(BaseResp data) {
        if (data.getData() != null) {
            notifyLoadFinish(data, data);
        } else {
            notifyLoadFinish(data, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }
}

/*
 * Relays results without issuing a request. onSuccess reports null when the payload is null and
 * the whole BaseResp otherwise; failures go to notifyLoadFail.
 */
package com.elvotec.carautomobile.car.mine.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

public class SettingModel extends DataBaseModel<BaseResp, BaseResp> {
    public SettingModel() {
        super(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(BaseResp data) {
        if (data.getData() == null) {
            notifyLoadFinish(data, null);
        } else {
            notifyLoadFinish(data, data);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }

    @Override
    public void refresh() {

    }
}

/*
 * Relays results without issuing a request of its own, since loadData and refresh are empty. A
 * response reaching onSuccess goes to notifyLoadFinish, and an error reaching onFailure goes to
 * notifyLoadFail.
 */
package com.elvotec.carautomobile.car.mine.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

/**
 * 修改密码
 */

public class ChangePasswordModel extends DataBaseModel<BaseResp, BaseResp> {
    public ChangePasswordModel() {
        super(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(BaseResp data) {
        // A null payload is reported as null; otherwise the whole BaseResp, not its data, is
        // passed as the second argument.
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

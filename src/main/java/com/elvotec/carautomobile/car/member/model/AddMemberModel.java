/*
 * Turns a raw BaseResp into a load result: onSuccess passes the whole response on when its data is
 * non-null, or null otherwise, and onFailure forwards the error to notifyLoadFail. No request is
 * started in this class, as loadData and refresh are empty.
 */
package com.elvotec.carautomobile.car.member.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

public class AddMemberModel extends DataBaseModel<BaseResp, BaseResp> {

    public AddMemberModel() {
        super(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refresh() {
    }

    @Override
    public void onSuccess(BaseResp itemBeanBaseResp) {
        if (itemBeanBaseResp.getData() != null) {
            notifyLoadFinish(itemBeanBaseResp, itemBeanBaseResp);
        } else {
            notifyLoadFinish(itemBeanBaseResp, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }
}

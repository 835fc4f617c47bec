/*
 * Sends an edit-receive-order request with a status string and reports the raw BaseResp as the
 * result when it has data, or null when not, while errors go to notifyLoadFail. loadData and
 * refresh are empty, so editReceiveOrder is the only call that starts a request.
 */
package com.elvotec.carautomobile.car.member.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

import api.MemberApi;
import observer.ModelObserver;

public class MemberEditReceiverModel extends DataBaseModel<BaseResp, BaseResp> {

    public MemberEditReceiverModel() {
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
        // A reply with null data is still reported as a finish, with a null result.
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

    public void editReceiveOrder(String status) {
        AppNetWork.getService(MemberApi.class).editReceiveOrder(status).compose(
                AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this ))
        );
    }
}

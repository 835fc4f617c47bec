/*
 * Sends a remove-member request for one member id and reports the raw BaseResp as the result when
 * its data is non-null, or null otherwise, while errors go to notifyLoadFail. loadData and refresh
 * are empty, so removeMember starts the only request.
 */
package com.elvotec.carautomobile.car.member.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

import api.MemberApi;
import observer.ModelObserver;

public class RemoveMemberModel extends DataBaseModel<BaseResp, BaseResp> {

    public RemoveMemberModel() {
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
            // A null data field gives a finish with a null result, not a failure.
            notifyLoadFinish(itemBeanBaseResp, itemBeanBaseResp);
        } else {
            notifyLoadFinish(itemBeanBaseResp, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }

    public void removeMember(String memberId) {
        AppNetWork.getService(MemberApi.class).removeMember(memberId).compose(
                AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this ))
        );
    }
}

/*
 * Sends an invite-to-join request for a mobile number and reports the outcome: the raw BaseResp
 * when its data is non-null, null otherwise, and errors through notifyLoadFail. loadData and
 * refresh are empty, so inviteJoin starts the only request.
 */
package com.elvotec.carautomobile.car.member.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

import api.MemberApi;
import observer.ModelObserver;

public class InviteJoinModel extends DataBaseModel<BaseResp, BaseResp> {

    public InviteJoinModel() {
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

    /**
     * The mobile string is passed to MemberApi.inviteJoin as given; no check for null or blank
     * happens here.
     */
    public void inviteJoin(String mobile) {
        AppNetWork.getService(MemberApi.class).inviteJoin(mobile).compose(
                AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this ))
        );
    }
}

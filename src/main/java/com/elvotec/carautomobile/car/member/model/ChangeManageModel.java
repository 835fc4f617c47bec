/*
 * Sends a change-manage request for one member id and reports the raw BaseResp as the result when
 * it carries data, or null when it doesn't, while errors go to notifyLoadFail. loadData and
 * refresh do nothing, so changeManage is the only entry point.
 */
package com.elvotec.carautomobile.car.member.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

import api.MemberApi;
import observer.ModelObserver;

public class ChangeManageModel extends DataBaseModel<BaseResp, BaseResp> {

    public ChangeManageModel() {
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
            // The whole response, not its data field, is passed as the result.
            notifyLoadFinish(itemBeanBaseResp, itemBeanBaseResp);
        } else {
            notifyLoadFinish(itemBeanBaseResp, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }

    public void changeManage(String memberId) {
        AppNetWork.getService(MemberApi.class).changeManage(memberId).compose(
                AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this ))
        );
    }
}

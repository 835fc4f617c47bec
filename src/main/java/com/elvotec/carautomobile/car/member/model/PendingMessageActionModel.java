/*
 * Answers a pending message by id through either pass or refuse, and reports the raw BaseResp as
 * the result when it has data, or null when not, while errors go to notifyLoadFail. Both actions
 * share the same callbacks, so the result does not say which one was sent.
 */
package com.elvotec.carautomobile.car.member.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

import api.MemberApi;
import observer.ModelObserver;

public class PendingMessageActionModel extends DataBaseModel<BaseResp, BaseResp> {

    public PendingMessageActionModel() {
        super(false);
        // loadData is empty here, so this call starts no request; only pass and refuse do.
        loadData();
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

    public void pass(String id) {
        AppNetWork.getService(MemberApi.class).pass(id).compose(
                AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this))
        );
    }

    public void refuse(String id) {
        AppNetWork.getService(MemberApi.class).refuse(id).compose(
                AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this))
        );
    }
}

/*
 * Fetches company-user details for one member id and reports the reply's data as a MemberInfoBean,
 * or null when the reply has none, while errors go to notifyLoadFail. loadData and refresh do
 * nothing, so getCompanyUserInfo must be called to start a load.
 */
package com.elvotec.carautomobile.car.member.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.member.data.bean.MemberInfoBean;

import api.MemberApi;
import observer.ModelObserver;

public class MemberInfoModel extends DataBaseModel<BaseResp<MemberInfoBean>, MemberInfoBean> {

    public MemberInfoModel() {
        super(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refresh() {
    }

    @Override
    public void onSuccess(BaseResp<MemberInfoBean> itemBeanBaseResp) {
        // The first argument is always the full response; the second is its unwrapped data, or
        // null in the branch below.
        if (itemBeanBaseResp.getData() != null) {
            notifyLoadFinish(itemBeanBaseResp, itemBeanBaseResp.getData());
        } else {
            notifyLoadFinish(itemBeanBaseResp, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }

    public void getCompanyUserInfo(String memberId) {
        AppNetWork.getService(MemberApi.class).getCompanyUserInfo(memberId).compose(
                AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this ))
        );
    }
}

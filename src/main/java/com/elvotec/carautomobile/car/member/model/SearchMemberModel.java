/*
 * Looks up a company user by mobile number and reports the reply's data as a SearchMemberBean, or
 * null when the reply has none, while errors go to notifyLoadFail. loadData and refresh do
 * nothing, so getOrgCompanyUserByMobile is the only call that starts a search.
 */
package com.elvotec.carautomobile.car.member.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.member.data.bean.SearchMemberBean;

import api.MemberApi;
import observer.ModelObserver;

public class SearchMemberModel extends DataBaseModel<BaseResp<SearchMemberBean>, SearchMemberBean> {

    public SearchMemberModel() {
        super(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refresh() {
    }

    @Override
    public void onSuccess(BaseResp<SearchMemberBean> itemBeanBaseResp) {
        if (itemBeanBaseResp.getData() != null) {
            // A reply without data ends as a finish with a null result, which listeners must
            // handle apart from a failure.
            notifyLoadFinish(itemBeanBaseResp, itemBeanBaseResp.getData());
        } else {
            notifyLoadFinish(itemBeanBaseResp, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }

    public void getOrgCompanyUserByMobile(String mobile) {
        AppNetWork.getService(MemberApi.class).getOrgCompanyUserByMobile(mobile).compose(
                AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this ))
        );
    }
}

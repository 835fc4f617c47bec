/*
 * Loads a member list from MemberApi.getDriverList and reports the reply's data as a list of
 * MemberManageBean, or null when the reply has none. Two calls share this model: loadData, which
 * refresh simply repeats, and getMemberList, which sends a different filter argument. Both end in
 * the same onSuccess and onFailure.
 */
package com.elvotec.carautomobile.car.member.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.member.data.bean.MemberManageBean;

import api.MemberApi;
import observer.ModelObserver;

import java.util.List;

public class MemberManageModel extends DataBaseModel<BaseResp<List<MemberManageBean>>, List<MemberManageBean>> {

    public MemberManageModel() {
        super(false);
    }

    @Override
    public void loadData() {
        AppNetWork.getService(MemberApi.class).getDriverList("").compose(
                AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this ))
        );
    }

    @Override
    public void refresh() {
        loadData();
    }

    @Override
    public void onSuccess(BaseResp<List<MemberManageBean>> itemBeanBaseResp) {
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

    /**
     * Results from this call and from loadData reach listeners the same way, so overlapping calls
     * can't be told apart by the result alone.
     */
    public void getMemberList() {
        AppNetWork.getService(MemberApi.class).getDriverList("remove_manage").compose(
                AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this ))
        );
    }
}

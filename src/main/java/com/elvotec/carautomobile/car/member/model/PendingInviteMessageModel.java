package com.elvotec.carautomobile.car.member.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.member.data.bean.PendingInviteMessagebean;

import api.MemberApi;
import observer.ModelObserver;

import java.util.List;

/**
 * Paged list of pending invitations; page, pageSize and loadEnabled are the paging state kept by DataBaseModel.
 */
public class PendingInviteMessageModel extends DataBaseModel<BaseResp<PendingInviteMessagebean>, List<PendingInviteMessagebean.MessageBean>> {

    @Override
    public void loadData() {
        // Sends the current page number and size unchanged; any advance of page is left to
        // DataBaseModel.
        AppNetWork.getService(MemberApi.class).getPendingMessage(page,pageSize).compose(
                AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this ))
        );
    }

    /**
     * Only clears loadEnabled before loading, so the page that comes back is appended, not used in
     * place of the list.
     */
    public void loadNexPage() {
        loadEnabled = false;
        loadData();
    }

    @Override
    public void refresh() {
        // Starts again at page 1 and marks the load as a refresh so earlier pages are dropped.
        page = 1;
        loadEnabled = true;
        loadData();
    }


    @Override
    public void onSuccess(BaseResp<PendingInviteMessagebean> itemBeanBaseResp) {
        if (itemBeanBaseResp.getData() != null) {
            // The last argument is passed as true on every call, including when data is null.
            notifyLoadFinish(itemBeanBaseResp, itemBeanBaseResp.getData().getList(), loadEnabled, true);
        } else {
            notifyLoadFinish(itemBeanBaseResp,null, loadEnabled, true);
        }
    }

    public PendingInviteMessageModel() {
        // The true flag turns on paging in the base model, unlike the false used by the other
        // models.
        super(true);
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }
}

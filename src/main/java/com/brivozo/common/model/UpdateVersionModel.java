/*
 * Non-paging model that asks UpdateService for update information using the version and type
 * fields. ModelObserver receives this model both as model and as ResultCallback, so the result
 * comes back to onSuccess or onFailure, which pass it on to the registered LoadCallbacks.
 */
package com.brivozo.common.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.data.entity.UpdateEntity;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

import observer.ModelObserver;

import service.UpdateService;

public class UpdateVersionModel extends DataBaseModel<BaseResp<UpdateEntity>, UpdateEntity> {

    /**
     * Both values are sent with every request, so set them before calling update; each defaults to
     * "1".
     */
    public String type = "1";
    public String version = "1";

    public UpdateVersionModel() {
        super(false);
    }

    public void update() {
        loadData();
    }

    @Override
    public void loadData() {
        AppNetWork.getService(UpdateService.class)
                .update(version, type)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onSuccess(BaseResp<UpdateEntity> data) {
        // Non-paging, so no flags are needed; a null payload is passed through to the listeners as
        // is.
        notifyLoadFinish(data, data.getData());
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable error) {
        notifyLoadFail(error);
    }

}

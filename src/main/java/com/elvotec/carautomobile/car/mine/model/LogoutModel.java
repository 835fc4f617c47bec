/*
 * Sends the logout request through MineApiService when logout is called and reports the reply
 * through the base class notifications. Construction, loadData and refresh send nothing.
 */
package com.elvotec.carautomobile.car.mine.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

import observer.ModelObserver;
import mineapi.MineApiService;

public class LogoutModel extends DataBaseModel<BaseResp, BaseResp> {

    public LogoutModel() {
        super(false);
    }

    /**
     * Each call issues a new request; nothing here stops two calls from overlapping.
     */
    public void logout() {
        AppNetWork.getService(MineApiService.class)
                .logout()
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this,this)));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(BaseResp data) {
        // A null payload is reported as null; otherwise the whole BaseResp goes out, not its data.
        if (data.getData() == null) {
            notifyLoadFinish(data, null);
        } else {
            notifyLoadFinish(data, data);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }

    @Override
    public void refresh() {

    }
}

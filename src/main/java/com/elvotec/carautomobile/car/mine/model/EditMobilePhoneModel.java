/*
 * Sends the two requests of a phone change through MineApiService, the first with a captcha only
 * and the second with a mobile and a captcha. Both steps report to the same onSuccess and
 * onFailure, so the result itself does not say which step finished.
 */
package com.elvotec.carautomobile.car.mine.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

import observer.ModelObserver;
import mineapi.MineApiService;

public class EditMobilePhoneModel extends DataBaseModel<BaseResp, BaseResp> {
    public EditMobilePhoneModel() {
        super(false);
    }

    /**
     * Nothing in this class requires step 1 to run before step 2; the caller controls the order.
     */
    public void changePhoneStep1(String captcha) {
        AppNetWork.getService(MineApiService.class)
                .changePhoneStep1(captcha)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    public void changePhoneStep2(String mobile,String captcha) {
        AppNetWork.getService(MineApiService.class)
                .changePhoneStep2(mobile,captcha)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }


    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(BaseResp data) {
        // A null payload is reported as null; otherwise the whole BaseResp is passed on, not its
        // data.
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

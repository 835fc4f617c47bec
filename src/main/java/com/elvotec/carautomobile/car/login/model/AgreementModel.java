/*
 * Fetches the privacy policy for a user. getPrivacyPolicy issues the request through ApiService,
 * and ModelObserver routes the reply back into onSuccess or onFailure on this model. Those then
 * notify registered listeners through notifyLoadFinish or notifyLoadFail. loadData and refresh
 * have empty bodies, so getPrivacyPolicy is the only way a load starts.
 */
package com.elvotec.carautomobile.car.login.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.login.data.entity.AgreementEntity;

import api.ApiService;
import observer.ModelObserver;

/**
 * Model
 * 获取隐私政策
 */
public class AgreementModel extends DataBaseModel<BaseResp<AgreementEntity>, AgreementEntity> {


    public AgreementModel() {
        super(false);
    }

    public void getPrivacyPolicy(String userId) {
        AppNetWork.getService(ApiService.class)
                .getPrivacyPolicy("100000000000000001", userId)
                .compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void onSuccess(BaseResp<AgreementEntity> resp) {
        if (resp.getData() != null) {
            // Listeners receive the unwrapped AgreementEntity. When the payload is missing they
            // still get a finish event with null, so they must null-check rather than wait for a
            // failure.
            notifyLoadFinish(resp, resp.getData());
        } else {
            notifyLoadFinish(resp, null);
        }

    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }

}

/*
 * Sends a dissolve request for the company through CompanyService.dissolve, which takes no
 * arguments, and reports the full CompanyBaseResp as the result. The response goes through a
 * ModelObserver holding this model and reaches notifyLoadFinish or notifyLoadFail. refresh sends
 * the dissolve request again.
 */
package com.elvotec.carautomobile.car.company.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.company.data.CompanyNetWork;
import com.elvotec.carautomobile.car.company.data.resp.CompanyBaseResp;

import observer.ModelObserver;
import api.CompanyService;

public class DissolveCarCompanyModel extends DataBaseModel<CompanyBaseResp, CompanyBaseResp> {
    public DissolveCarCompanyModel(boolean cache) {
        super(false);
    }

    @Override
    public void loadData() {
        CompanyNetWork.getService(CompanyService.class).dissolve()
        .compose(CompanyNetWork.getInstance().applySchedulers(new ModelObserver<>(this,this)));
    }

    @Override
    public void refresh() {

        loadData();
    }

    @Override
    public void onSuccess(CompanyBaseResp data) {
        // The response is passed as both the raw data and the result, with no check on its
        // payload.
        notifyLoadFinish(data, data);
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable error) {
        // Any failure is forwarded unchanged to the base model.
        notifyLoadFail(error);
    }
}

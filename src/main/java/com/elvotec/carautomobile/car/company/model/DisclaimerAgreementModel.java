/*
 * Loads the disclaimer agreement from CompanyService.agreement and reports the unwrapped
 * ArgeementResp payload. loadData composes the request with a ModelObserver holding this model.
 * onSuccess passes both the response and its data to notifyLoadFinish, and onFailure forwards
 * errors. refresh simply repeats the request.
 */
package com.elvotec.carautomobile.car.company.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.company.data.CompanyNetWork;
import com.elvotec.carautomobile.car.company.data.resp.ArgeementResp;
import com.elvotec.carautomobile.car.company.data.resp.CompanyBaseResp;

import observer.ModelObserver;
import api.CompanyService;

public class DisclaimerAgreementModel extends DataBaseModel<CompanyBaseResp<ArgeementResp>, ArgeementResp> {
    public DisclaimerAgreementModel(boolean cache) {
        super(false);
    }

    @Override
    public void loadData() {
        CompanyNetWork.getService(CompanyService.class).agreement()
                .compose(CompanyNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void refresh() {
        loadData();
    }

    @Override
    public void onSuccess(CompanyBaseResp<ArgeementResp> data) {
        // The second argument is the payload alone, matching the model's second type parameter;
        // whatever getData returns is passed through unchecked.
        notifyLoadFinish(data, data.getData());
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable error) {
        notifyLoadFail(error);
    }
}

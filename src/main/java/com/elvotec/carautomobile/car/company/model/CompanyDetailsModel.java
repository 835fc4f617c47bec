/*
 * Loads the current company's details from CompanyService.getCarCompany and reports the unwrapped
 * CompanyDetailsResp to the base model. The request is composed with CarNetWork's scheduler setup
 * rather than CompanyNetWork's. A ModelObserver holding this model receives the outcome, which
 * then flows through onSuccess or onFailure to the notify methods. refresh repeats the same
 * request.
 */
package com.elvotec.carautomobile.car.company.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.company.data.CompanyNetWork;
import com.elvotec.carautomobile.car.company.data.resp.CompanyBaseResp;
import com.elvotec.carautomobile.car.company.data.resp.CompanyDetailsResp;
import com.elvotec.carautomobile.car.manager.data.CarNetWork;

import observer.ModelObserver;
import api.CompanyService;

public class CompanyDetailsModel extends DataBaseModel<CompanyBaseResp<CompanyDetailsResp>, CompanyDetailsResp> {
    public CompanyDetailsModel(boolean cache) {
        super(false);
    }

    @Override
    public void loadData() {
        CompanyNetWork.getService(CompanyService.class).getCarCompany()
        .compose(CarNetWork.getInstance().applySchedulers(new ModelObserver<>(this,this)));
    }

    @Override
    public void refresh() {
        loadData();
    }

    @Override
    public void onSuccess(CompanyBaseResp<CompanyDetailsResp> data) {
        // Either branch hands over the full response plus its payload; when the payload is null
        // the second argument is null.
        if(data.getData() != null) {
            notifyLoadFinish(data, data.getData());
        } else{
            notifyLoadFinish(data, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable error) {
        // Network or parse failures are passed through unchanged as a ResponeThrowable.
        notifyLoadFail(error);
    }
}

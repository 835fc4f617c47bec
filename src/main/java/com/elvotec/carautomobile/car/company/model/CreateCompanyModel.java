/*
 * Creates a company by posting a JSON body to CompanyService.addCarCompany and reports the whole
 * CompanyBaseResp as the result. addCompany stores the body and then calls loadData, which reads
 * that field. refresh calls loadData again, so it resends the last stored body, which means a
 * refresh repeats the same create request.
 */
package com.elvotec.carautomobile.car.company.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.company.data.CompanyNetWork;
import com.elvotec.carautomobile.car.company.data.resp.CompanyBaseResp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import observer.ModelObserver;
import api.CompanyService;

public class CreateCompanyModel extends DataBaseModel<CompanyBaseResp, CompanyBaseResp> {
    public CreateCompanyModel(boolean cache) {
        super(false);
    }

    public RequestBody body;

    public void addCompany(String request) {
        // The body field outlives the call, which is what lets refresh resend it.
        body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), request);
        loadData();
    }

    @Override
    public void loadData() {
        CompanyNetWork.getService(CompanyService.class).addCarCompany(body)
        .compose(CompanyNetWork.getInstance().applySchedulers(new ModelObserver<>(this,this)));
    }

    @Override
    public void refresh() {
        loadData();
    }

    @Override
    public void onSuccess(CompanyBaseResp data) {
        // Unlike the edit models, the response is passed as the result even when its data payload
        // is null.
        notifyLoadFinish(data, data);
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable error) {
        notifyLoadFail(error);
    }
}

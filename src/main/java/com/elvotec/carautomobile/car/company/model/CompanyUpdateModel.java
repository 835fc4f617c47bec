/*
 * Posts a company update as JSON to CompanyService.updateCompany and notifies the base model with
 * the response. updateCompany stores the request body in a field and then calls loadData, which
 * reads it, so the two must run in that order. Every call overwrites the stored body. onSuccess
 * passes the response as the result only when its data is non-null.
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

public class CompanyUpdateModel extends DataBaseModel<CompanyBaseResp, CompanyBaseResp> {
    public RequestBody body;
    public CompanyUpdateModel() {
        super(false);
    }

    @Override
    public void loadData() {
        CompanyNetWork.getService(CompanyService.class).updateCompany(body)
                .compose(CompanyNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void refresh() {
    }

    public void updateCompany(String request) {
        // One body is built per update; a second call replaces the body before its own request is
        // sent.
        body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), request);
        loadData();
    }

    @Override
    public void onSuccess(CompanyBaseResp data) {
        // Success without a data payload still counts as a finished load, but the result argument
        // is null.
        if(data.getData() != null) {
            notifyLoadFinish(data, data);
        } else{
            notifyLoadFinish(data, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable error) {
        // Hands the ResponeThrowable straight to notifyLoadFail.
        notifyLoadFail(error);
    }
}

/*
 * Sends an edited company as a JSON body to CompanyService.editCarCompany and reports the raw
 * CompanyBaseResp. editCompany must be called first: it builds the body field, and loadData only
 * reads that field. Each call replaces the previous body, so the most recent request string is the
 * one that gets sent.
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

public class CompanyEditModel extends DataBaseModel<CompanyBaseResp, CompanyBaseResp> {
    public RequestBody body;
    public CompanyEditModel() {
        super(false);
    }

    @Override
    public void loadData() {
        CompanyNetWork.getService(CompanyService.class).editCarCompany(body)
                .compose(CompanyNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void refresh() {
    }

    public void editCompany(String request) {
        // The string is used verbatim as a UTF-8 JSON body; no validation happens here.
        body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), request);
        loadData();
    }

    @Override
    public void onSuccess(CompanyBaseResp data) {
        // When the response carries a data payload, the whole response is passed as the result;
        // when it has none, the result is null while the response itself is still given as the
        // first argument.
        if(data.getData() != null) {
            notifyLoadFinish(data, data);
        } else{
            notifyLoadFinish(data, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable error) {
        // Failures skip the body check and go straight to notifyLoadFail.
        notifyLoadFail(error);
    }
}

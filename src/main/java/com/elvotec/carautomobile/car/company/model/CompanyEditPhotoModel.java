/*
 * Submits a company photo change as a JSON body to CompanyService.editCarCompanyPhoto and reports
 * the outcome as a CompanyBaseResp. Calls must go through editCompanyPhoto, which stores the body
 * before calling loadData. The body is kept in a public field, so the latest call decides what is
 * sent. The result is the whole response, but only when that response carries data.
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

public class CompanyEditPhotoModel extends DataBaseModel<CompanyBaseResp, CompanyBaseResp> {
    public RequestBody body;
    public CompanyEditPhotoModel() {
        super(false);
    }

    @Override
    public void loadData() {
        CompanyNetWork.getService(CompanyService.class).editCarCompanyPhoto(body)
                .compose(CompanyNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
    }

    @Override
    public void refresh() {
    }

    public void editCompanyPhoto(String request) {
        // The request string is wrapped as-is in an application/json body with a UTF-8 charset.
        body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), request);
        loadData();
    }

    @Override
    public void onSuccess(CompanyBaseResp data) {
        // For a response with non-null data the listeners receive the response twice; with null
        // data the second argument is null.
        if(data.getData() != null) {
            notifyLoadFinish(data, data);
        } else{
            notifyLoadFinish(data, null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable error) {
        // Errors are forwarded unchanged to the base model's failure notification.
        notifyLoadFail(error);
    }
}

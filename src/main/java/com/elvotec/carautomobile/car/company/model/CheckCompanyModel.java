/*
 * Fetches the company check result from CompanyService.checkCompany and hands the payload on to
 * the base model's listeners. loadData builds the request and passes a ModelObserver holding this
 * model to applySchedulers. onSuccess and onFailure then report back through notifyLoadFinish or
 * notifyLoadFail. Both refresh and checkCompany simply rerun loadData.
 */
package com.elvotec.carautomobile.car.company.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.company.data.CompanyNetWork;
import com.elvotec.carautomobile.car.company.data.resp.CheckCompanyResp;
import com.elvotec.carautomobile.car.company.data.resp.CompanyBaseResp;

import observer.ModelObserver;
import api.CompanyService;

public class CheckCompanyModel extends DataBaseModel<CompanyBaseResp<CheckCompanyResp>, CheckCompanyResp> {
    public CheckCompanyModel(boolean cache) {
        super(false);
    }

    @Override
    public void loadData() {
        CompanyNetWork.getService(CompanyService.class).checkCompany()
        .compose(CompanyNetWork.getInstance().applySchedulers(new ModelObserver<>(this,this)));
    }

    @Override
    public void refresh() {
        loadData();
    }

    /**
     * A named entry point for callers; it performs exactly the same request as loadData.
     */
    public void checkCompany() {
        loadData();
    }

    @Override
    public void onSuccess(CompanyBaseResp<CheckCompanyResp> data) {
        // Passes the whole response as the first argument and only its unwrapped payload as the
        // second, matching the CheckCompanyResp type parameter.
        notifyLoadFinish(data, data.getData());
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable error) {
        notifyLoadFail(error);
    }
}

/*
 * Asks the server for the transport-licence information tied to one licence id and forwards the
 * AddCarGetCertificationRespone payload. requestLicenes stores the id and then loads. refresh and
 * loadNexPage resend the request for the stored id. The constructor starts no request.
 */
package com.elvotec.carautomobile.car.manager.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.manager.data.CarNetWork;
import com.elvotec.carautomobile.car.manager.data.resp.AddCarGetCertificationRespone;
import com.elvotec.carautomobile.car.manager.data.resp.CarManagerBaseResp;

import api.CarManagerApi;

import observer.ModelObserver;

/**
 *@Describe 车辆管理——添加车辆页面——获取运输证信息请求类
 */
public class AddCarReqLicensesModel  extends DataBaseModel<CarManagerBaseResp<AddCarGetCertificationRespone>, AddCarGetCertificationRespone> {

    @Override
    public void loadData() {
        CarNetWork.getService(CarManagerApi.class)
                .addCarRequiredLicenses(carLicenseId)
                .compose(CarNetWork.getInstance()
                        .applySchedulers(new ModelObserver<CarManagerBaseResp<AddCarGetCertificationRespone>>(this, this)));
    }
    /**
     * Read by loadData on every call, so a later requestLicenes with a new id changes what refresh
     * and loadNexPage fetch.
     */
    public String carLicenseId;

    public void requestLicenes(String carLicenseId){
        this.carLicenseId = carLicenseId;
        refresh();
    }

    @Override
    public void onSuccess(CarManagerBaseResp<AddCarGetCertificationRespone> resp) {
        // An empty data field is reported as a finished load with null data, not through
        // notifyLoadFail.
        if (resp.getData() != null){
            notifyLoadFinish(resp,resp.getData());//数据源处理完后传递到ui层,传递成功
        }else {
            notifyLoadFinish(resp,null);
        }
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }

    @Override
    public void refresh() {
        loadData();
    }

    /**
     * Identical to refresh here; no paging state is touched.
     */
    public void loadNexPage() {
        loadData();
    }

    public AddCarReqLicensesModel() {
        super(false);
    }
}

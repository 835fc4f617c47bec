/*
 * Handles the enterprise vehicle screen's requests through MyHttpApis: submitting a car
 * authentication, loading a paged vehicle list and loading vehicle results, each reported to the
 * attached EnterpriseCompaniesView. Each request runs through the thread, error and lifecycle
 * transformers in that order. The three methods treat the loading view differently: only
 * getVehicleResults shows it, getListData only hides it, and the authentication submit touches it
 * on neither path.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.bean.VehicleResultsBean;
import com.elvotec.carautomobile.ui.view.EnterpriseCompaniesView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class EnterpriseCompaniesPresenter extends BasePresenter<EnterpriseCompaniesView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public EnterpriseCompaniesPresenter() {
    }

    /**
     * All nine strings are forwarded in this order to getAddCarAuthentication with no checks here,
     * so empty or null fields are passed to that call as given.
     */
    public void getAddCarAuthentication(String token, String carNo, String vehicleName, String carBrandModal, String vehicleColor,
                                        String vehicleOwnerName, String vehicleOwnerPhone, String vehicleVin, String vehicleBrandLogo){
        myHttpApis.getAddCarAuthentication(token, carNo, vehicleName, carBrandModal, vehicleColor,
                vehicleOwnerName, vehicleOwnerPhone, vehicleVin, vehicleBrandLogo)
                .compose(RxAdapter.schedulersTransformer())  //切换线程
                .compose(RxAdapter.exceptionTransformer())   //异常处理
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        // The raw ResultBean is handed over, so any success-code check is left to
                        // the view.
                        mView.getAddCarAuthentication(bean);
                    }
                }, new Consumer<ResponseThrowable>(){
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast(throwable.message);
                    }
                });
    }

    /**
     * keyword is passed unchanged to getCarDriverList, and the success path gives the view only
     * getData().
     */
    public void getListData(String token, int page, int pageSize, String keyword) {
        myHttpApis.getCarDriverList(token, page, pageSize, keyword)
                .compose(RxAdapter.schedulersTransformer())  //切换线程
                .compose(RxAdapter.exceptionTransformer())   //异常处理
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<RegistrationVehiclesBean>>() {
                    @Override
                    public void accept(ModelResponse<RegistrationVehiclesBean> bean) throws Exception {
                        mView.updateData(bean.getData());
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>(){
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }
    public void getVehicleResults(String token){
        mView.showTransLoadingView();
        myHttpApis.getVehicleResults(token)
                .compose(RxAdapter.schedulersTransformer())  //切换线程
                .compose(RxAdapter.exceptionTransformer())   //异常处理
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<VehicleResultsBean>>() {
                    @Override
                    public void accept(ResultBean<VehicleResultsBean> bean) throws Exception {
                        // Code 1 is the only value treated as success here: its payload goes to
                        // VehicleResultsData, and any other code shows getMsg() as a toast. For
                        // example, a response with code 0 never reaches VehicleResultsData.
                        if (bean.getCode() == 1){
                            mView.VehicleResultsData(bean.getData());
                        } else {
                            mView.showToast(bean.getMsg());
                        }
                        // Placed after the branch so the loading view is cleared for both the
                        // success code and any other code.
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>(){
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On the error path only the loading view is cleared; unlike a code other
                        // than 1, no message is shown.
                        mView.hideTransLoadingView();
                    }
                });
    }
}

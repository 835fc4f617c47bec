/*
 * Drives a vehicle-information screen by sending four server requests through the injected
 * MyHttpApis and reporting each outcome to the attached VehicleInformationView. Every public
 * method follows the same pattern. It shows the translucent loading view, composes the returned
 * stream with the scheduler, exception and lifecycle transformers in that order, and then either
 * hands the response to a view callback or handles the error. The presenter keeps no state of its
 * own beyond the injected API and the mView and lifecycle fields it inherits from BasePresenter.
 * Each method touches mView at once, so a view must already be attached before any of them is
 * called.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.DriverBean;
import com.elvotec.carautomobile.ui.bean.DriverInformationBean;
import com.elvotec.carautomobile.ui.view.VehicleInformationView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class VehicleInformationPresenter extends BasePresenter<VehicleInformationView> {

    /**
     * Set by field injection after the constructor runs, so it is still null right after
     * construction. It stays package-private so the members injector in this package can assign it
     * directly.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public VehicleInformationPresenter() {
    }

    /**
     * Fetches detail for one driver id. The whole ResultBean goes to updateInformationData without
     * any check of its code, so the view has to decide whether the result is usable.
     */
    public void getInformationDetail(String token, int driverId) {
        mView.showTransLoadingView();
        myHttpApis.getInformationDetail(token, driverId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<DriverInformationBean>>() {
                    @Override
                    public void accept(ResultBean<DriverInformationBean> bean) throws Exception {
                        mView.updateInformationData(bean);
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On error the loader is hidden before a fixed toast is shown, and
                        // updateInformationData is never called.
                        mView.hideTransLoadingView();
                        mView.showToast("操作失败");
                    }
                });
    }

    /**
     * Unlike the detail request, the error path here only hides the loader: it shows no toast and
     * makes no updateDeleteData call.
     */
    public void getDeleteDetail(String token, int driverId) {
        mView.showTransLoadingView();
        myHttpApis.getDeleteDetail(token, driverId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.updateDeleteData(bean);
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * Requests one page of the driver list. orderType, pageNum and pageSize pass through
     * unchanged, so a request for page 2 with size 10 sends exactly 2 and 10, and any page
     * counting stays with the caller.
     */
    public void getListData(String token, int orderType, int pageNum, int pageSize) {
        mView.showTransLoadingView();
        myHttpApis.getDriverList(token, orderType, pageNum, pageSize)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<DriverBean>>() {
                    @Override
                    public void accept(ModelResponse<DriverBean> response) throws Exception {
                        // Only the data part of the ModelResponse reaches the view; the wrapper is
                        // dropped here.
                        mView.updateData(response.getData());
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On error the view gets the no-argument updateDatas, which is separate
                        // from the success callback, and then the loader is hidden.
                        mView.updateDatas();
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * Binds a driver id to a car id. The explicit type arguments on each transformer fix the
     * stream type to ResultBean.
     */
    public void getBindDriver(String token, int driverId , String carId){
        mView.showTransLoadingView();
        myHttpApis.getBindDriver(token, driverId , carId)
                .compose(RxAdapter.<ResultBean>schedulersTransformer())
                .compose(RxAdapter.<ResultBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean>bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.updateDriver(bean);
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Here the toast shows the message carried by the ResponseThrowable
                        // instead of a fixed text.
                        mView.showToast(throwable.message);
                        mView.hideTransLoadingView();
                    }
                });
    }
}

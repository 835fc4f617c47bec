/*
 * Sends the driver information screen's requests through MyHttpApis and reports each outcome to
 * the attached DriverInformationView. Every method builds one request, passes it through the
 * thread, error and lifecycle transformers in that order, and subscribes with a success consumer
 * that calls a view callback and an error consumer that at least hides the translucent loading
 * view. mView must be attached and myHttpApis injected before any call, because each method
 * touches one of them on its first line.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.DriverHomeBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.view.DriverInformationView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class DriverInformationPresenter extends BasePresenter<DriverInformationView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public DriverInformationPresenter() {
    }

    /**
     * Uses the same getHomeDetail endpoint and updateDriverData callback as
     * DriverHomePresenter.getHomeDetail, passing id where that call takes the user id.
     */
    public void getInformationDetail(String token, int id){
        mView.showTransLoadingView();
        myHttpApis.getHomeDetail(token, id)
                .compose(RxAdapter.schedulersTransformer())  //切换线程
                .compose(RxAdapter.exceptionTransformer())   //异常处理
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<DriverHomeBean>>() {
                    @Override
                    public void accept(ResultBean<DriverHomeBean> bean) throws Exception {
                        mView.updateDriverData(bean);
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
     * id is forwarded unchanged; the raw ResultBean goes to updateUnbundleData, and a failure only
     * clears the loading view.
     */
    public void getUnbundleDetail(String token, int id) {
        mView.showTransLoadingView();
        myHttpApis.getUnbundleDetail(token, id)
                .compose(RxAdapter.schedulersTransformer())  //切换线程
                .compose(RxAdapter.exceptionTransformer())   //异常处理
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.updateUnbundleData(bean);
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
     * authType is passed through as-is; success goes to updateDetailAuth, the same callback
     * setDriverJiaYouPermission uses, so the view handles both results through one path.
     */
    public void getHomeDetailAuth(String token, int id, int authType){
        mView.showTransLoadingView();
        myHttpApis.getHomeDetailAuth(token, id, authType)
                .compose(RxAdapter.schedulersTransformer())  //切换线程
                .compose(RxAdapter.exceptionTransformer())   //异常处理
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.updateDetailAuth(bean);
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
     * Paged list request: page, pageSize, keyword, sort and status go straight to
     * getDriverManagementList in that order.
     */
    public void getListData(String token, int page, int pageSize, String keyword, String sort, int status){
        mView.showTransLoadingView();
        myHttpApis.getDriverManagementList(token, page, pageSize, keyword, sort, status)
                .compose(RxAdapter.schedulersTransformer())  //切换线程
                .compose(RxAdapter.exceptionTransformer())   //异常处理
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<RegistrationVehiclesBean>>() {
                    @Override
                    public void accept(ModelResponse<RegistrationVehiclesBean> bean) throws Exception {
                        // Only the payload from getData() is given to the view, not the response
                        // wrapper.
                        mView.updateData(bean.getData());
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>(){
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        // On failure the view receives updateData(null), so updateData has to
                        // accept null as the failed-request case.
                        mView.hideTransLoadingView();
                        mView.updateData(null);
                    }
                });
    }

    /**
     * Unlike the other methods here, this one does not show the loading view before the request,
     * yet both outcomes still call hideTransLoadingView.
     */
    public void getBindCar(String token, int driverId, String carNo) {
        myHttpApis.getBindCar(token, driverId, carNo)
                .compose(RxAdapter.schedulersTransformer())  //切换线程
                .compose(RxAdapter.exceptionTransformer())   //异常处理
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.updateCar(bean);
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // This is the only error path in this presenter that shows
                        // throwable.message to the user.
                        mView.showToast(throwable.message);
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * Calls updateJiaYouPayAuth with the fixed type string "gas", so only that permission type can
     * be changed from here; driverId and status are forwarded unchanged.
     */
    public void setDriverJiaYouPermission(String token, int driverId, int status) {
        mView.showTransLoadingView();
        myHttpApis.updateJiaYouPayAuth(token, driverId, "gas", status)
                .compose(RxAdapter.schedulersTransformer())  //切换线程
                .compose(RxAdapter.exceptionTransformer())   //异常处理
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<DriverHomeBean>>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.updateDetailAuth(bean);
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }
}

/*
 * Drives the order detail screen. Each public method shows the loading overlay, calls one
 * MyHttpApis endpoint, applies RxAdapter's scheduling and error transformers, and passes the
 * outcome to OderDetailView. Every error path hides the overlay: three of the five show the error
 * message, the car-list path sends null, and the order-detail path does nothing more. mView is
 * dereferenced at once, so a view must be attached before any method is called.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarRealTimePositionBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class OderDetailPresenter extends BasePresenter<OderDetailView> {
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public OderDetailPresenter() {

    }

    /**
     * The result code is not checked; the overlay is hidden and then whatever getData returns goes
     * to OderDetails.
     */
    public void getOrderDetail(final String token, int orderId){
        mView.showTransLoadingView();
        myHttpApis.getOrderDetail(token,orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(new Consumer<ResultBean<OderDetail>>() {
                    @Override
                    public void accept(ResultBean<OderDetail> oderDetailResultBean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.OderDetails(oderDetailResultBean.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * The five strings are forwarded to distributeCar in this order. On success, the list from
     * ModelResponse.getData reaches getCarList before the overlay is hidden.
     */
    public void distributeCarList(String token, String type, String carCategoryId, String workStartTime, String workload){
        mView.showTransLoadingView();
        myHttpApis.distributeCar(token,type,carCategoryId,workStartTime,workload)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ModelResponse<RegistrationVehiclesBean>>bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<RegistrationVehiclesBean>>() {
                    @Override
                    public void accept(ModelResponse<RegistrationVehiclesBean> registrationVehiclesBeanModelResponse) throws Exception {
                        mView.getCarList(registrationVehiclesBeanModelResponse.getData());
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        // A failure reports null rather than an empty list, so getCarList must
                        // accept null.
                        mView.getCarList(null);
                    }
                });
    }

    /**
     * Hands the whole ResultBean, not only its data, to distributionData, without a code check. An
     * error shows throwable.message as a toast.
     */
    public void getDistributionData(String token,int orderId, int carId){
        mView.showTransLoadingView();
        myHttpApis.getDistributionVehicle(token,orderId,carId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean>bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean resultBean) throws Exception {
                        mView.distributionData(resultBean);
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast(throwable.message);
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * Passes the raw ResultBean<List> to cancelOrderData without checking its code. On error, the
     * overlay is hidden before the message is shown.
     */
    public void getCancellationData(String token,int orderId){
        mView.showTransLoadingView();
        myHttpApis.getCancellationVehicle(token,orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> listResultBean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.cancelOrderData(listResultBean);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(throwable.message);
                    }
                });

    }

    /**
     * Here orderId is a long, while the other calls take an int.
     */
    public void getRealTimePosition(String token, long orderId){
        mView.showTransLoadingView();
        myHttpApis.getRealTimePosition(token,orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<CarRealTimePositionBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<CarRealTimePositionBean>>() {
                    @Override
                    public void accept(ResultBean<CarRealTimePositionBean> positionBeanResultBean) throws Exception {
                        // Hides the overlay first, for every result, because the code check below
                        // can skip the view callback.
                        mView.hideTransLoadingView();
                        // Only code 1 forwards the CarRealTimePositionBean; for any other code,
                        // the view gets nothing beyond the hidden overlay.
                        if(positionBeanResultBean.getCode()==1){
                            mView.getRealTimePosition(positionBeanResultBean.getData());
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(throwable.message);
                    }
                });
    }


}

/*
 * Backs the vehicle-assignment screen of an order. It lists registered vehicles, sends a
 * distribution request for an order and a car, and sends a cancellation request for an order, all
 * through MyHttpApis. Each method shows the view's loading overlay and composes the scheduler,
 * exception and lifecycle transformers. Each method hides the overlay on both the success and the
 * error path. Only the list request tells the view about a failure; the other two report success
 * alone.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.view.OrderSuccessfullyView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OrderSuccessfullyPresenter extends BasePresenter<OrderSuccessfullyView> {

    /**
     * Package-private so OrderSuccessfullyPresenter_MembersInjector can assign it. It is null
     * before injection.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public OrderSuccessfullyPresenter() {
    }

    /**
     * pageIndex, pageSize and the three filter strings go to the request unchanged, so the caller
     * owns paging and filtering. Success passes only the unwrapped data.getData() to updateData.
     * Error calls the no-argument updateDatas rather than passing null.
     */
    public void getListData(String token, int pageIndex, int pageSize, String type, String carCategoryId, String workStartTime) {
        mView.showTransLoadingView();
        myHttpApis.getRegistrationVehicleList(token, pageIndex, pageSize, type, carCategoryId, workStartTime)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<RegistrationVehiclesBean>>() {
                    @Override
                    public void accept(ModelResponse<RegistrationVehiclesBean> data) throws Exception {
                        mView.updateData(data.getData());
                        mView.hideTransLoadingView();
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.updateDatas();
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * Sends orderId and carId together. distributionData gets the whole ResultBean, while an error
     * only hides the overlay and gives the view no callback.
     */
    public void getDistributionData(String token, int orderId, int carId) {
        mView.showTransLoadingView();
        myHttpApis.getDistributionVehicle(token, orderId, carId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean data) throws Exception {
                        // The overlay is hidden after the callback, so the view's handler runs
                        // while the overlay is still showing.
                        mView.distributionData(data);
                        mView.hideTransLoadingView();
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * Same shape as getDistributionData but keyed by orderId alone. The result goes to
     * districancellationData, and an error only hides the overlay.
     */
    public void getCancellationData(String token, int orderId) {
        mView.showTransLoadingView();
        myHttpApis.getCancellationVehicle(token, orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean data) throws Exception {
                        mView.districancellationData(data);
                        mView.hideTransLoadingView();
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }
}

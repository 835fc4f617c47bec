/*
 * Drives the order-details screen. Each public method shows the view's loading overlay, sends one
 * MyHttpApis request and reports the result or the error to OrderDetailsView. Every chain composes
 * the scheduler transformer and then the exception transformer before subscribing a success
 * consumer and an error consumer. The submit and cancel chains also compose
 * lifecycle.bindToLifecycle() from the base presenter. myHttpApis must be injected and a view
 * attached as mView before any method is called, because each method uses both at once.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.view.OrderDetailsView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    /**
     * Filled by OrderDetailsPresenter_MembersInjector through direct field access, so the field
     * must stay package-private. It is null until injection runs.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public OrderDetailsPresenter() {
    }

    /**
     * Loads one order by id. On success the overlay is hidden and OderDetail receives the
     * ResultBean. On error OderDetails() runs first, then the overlay is hidden, then
     * OderDetail(null), so the view must treat null as the failure signal.
     */
    public void SendOderMessage(String token, int id) {
        mView.showTransLoadingView();
        myHttpApis.getOrderDetail(token, id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(new Consumer<ResultBean<OderDetail>>() {
                    @Override
                    public void accept(ResultBean<OderDetail> data) throws Exception {
                        mView.hideTransLoadingView();
                        mView.OderDetail(data);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.OderDetails();
                        mView.hideTransLoadingView();
                        mView.OderDetail(null);
                    }
                });
    }

    /**
     * Fetches submit details for the order id. updateSubmit gets the ResultBean on success or null
     * on error, and the overlay is hidden on both paths.
     */
    public void getSubmitOrderDetails(String token, int id) {
        mView.showTransLoadingView();
        myHttpApis.getSubmitOrderDetails(token, id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean data) throws Exception {
                        mView.updateSubmit(data);
                        mView.hideTransLoadingView();
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.updateSubmit(null);
                    }
                });
    }

    /**
     * Only success reaches the view, through updateAuto. An error just hides the overlay, so the
     * view gets no callback for a failed cancel.
     */
    public void getCancelOrder(String token, int orderId) {
        mView.showTransLoadingView();
        myHttpApis.autoCancelOrder(token, orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean data) throws Exception {
                        mView.updateAuto(data);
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

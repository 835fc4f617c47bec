/*
 * Makes the device-order network calls for the order-taking screen and sends each outcome back to
 * the view. Every method shows a loading overlay, runs the request through the shared scheduler
 * and error transformers, hides the overlay in both outcomes and reports the result. On failure it
 * passes null, so the view treats null as an error. myHttpApis is set by field injection after
 * construction, so none of these methods can work before injection.
 */
package com.elvotec.carautomobile.ui.device.order.taking;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

public class DeviceOrderTakingPresenter extends BasePresenter<DeviceOrderTakingView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public DeviceOrderTakingPresenter() {

    }

    //获取订单详情
    public void SendOderMessage(String token, int orderId){
        // The successful body is cast to ResultBean and passed on whole, so the view checks its
        // code itself.
        mView.showTransLoadingView();
        myHttpApis.getDeviceOrderDetail(token, orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(data -> {
                    mView.hideTransLoadingView();
                    mView.OderDetail((ResultBean) data);
                }, throwable -> {
                    mView.hideTransLoadingView();
                    mView.OderDetail(null);
                });
    }

    /**
     * 接单逻辑处理
     */
    public void acceptOrder(String token, int orderMainId, String carIds) {
        mView.showTransLoadingView();
        myHttpApis.acceptDeviceOrder(token, orderMainId, carIds)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(data -> {
                    // Here the view gets the result before the overlay is hidden, the reverse of
                    // the failure path. updateSubmit may start another activity or open a dialog.
                    mView.updateSubmit((ResultBean) data);
                    mView.hideTransLoadingView();
                }, throwable -> {
                    mView.hideTransLoadingView();
                    mView.updateSubmit(null);
                });
    }




    //自动分配车辆列表
    public void distributeCarList( String token,
                                   String status,
                                   String categoryId,
                                   String start_time,
                                   String work_load){
        mView.showTransLoadingView();
        // The caller's strings are passed through unchanged, with a fixed "2" as the last
        // argument.
        myHttpApis.distributeCar(token, status, categoryId,start_time,work_load,"2")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(data -> {
                    // Only the list inside the response reaches the view, and its code and message
                    // are dropped. A null list is handled by the view the same way as a failure.
                    mView.onCarList(((ModelResponse) data).getData());
                    mView.hideTransLoadingView();
                }, throwable -> {
                    mView.hideTransLoadingView();
                    mView.onCarList(null);
                });
    }

}

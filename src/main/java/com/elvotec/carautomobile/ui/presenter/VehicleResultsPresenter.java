/*
 * Loads vehicle results and the verified-car state for a VehicleResultsView, and registers a
 * device for push messages. Each call goes through the injected MyHttpApis and is composed with
 * the scheduler, exception and lifecycle transformers. The two query methods treat a ResultBean
 * code of 1 as success and pass on its data; any other code shows the server message as a toast.
 * Only getVehicleResults shows and hides the loading view; the other two methods run without it.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.HaveVerifiedCarBean;
import com.elvotec.carautomobile.ui.bean.VehicleResultsBean;
import com.elvotec.carautomobile.ui.view.VehicleResultsView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class VehicleResultsPresenter extends BasePresenter<VehicleResultsView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public VehicleResultsPresenter() {
    }

    public void getVehicleResults(String token) {
        mView.showTransLoadingView();
        myHttpApis.getVehicleResults(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<VehicleResultsBean>>() {
                    @Override
                    public void accept(ResultBean<VehicleResultsBean> bean) throws Exception {
                        // Example: a response with code 1 passes getData to VehicleResultsData,
                        // while a response with code 0 toasts getMsg instead. In both cases the
                        // loader is hidden afterwards.
                        if (bean.getCode() == 1) {
                            mView.VehicleResultsData(bean.getData());
                        } else {
                            mView.showToast(bean.getMsg());
                        }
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
     * This method shows no loading view and never calls hideTransLoadingView, so it cannot hide a
     * loader started by another request.
     */
    public void getHaveVerifiedCar(String token) {
        myHttpApis.getHaveVerifiedCar(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<HaveVerifiedCarBean>>() {
                    @Override
                    public void accept(ResultBean<HaveVerifiedCarBean> bean) throws Exception {
                        if (bean.getCode() == 1) {
                            mView.HaveVerifiedCar(bean.getData());
                        } else {
                            mView.showToast(bean.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    // A failure here produces no view call and no log entry.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });
    }

    //推送tokenId
    public void requestPushToken(String token, String deviceId) {
        // The two integer arguments are fixed at 2 and 1 for every call; only token and deviceId
        // vary. Both success and error are only logged under the same tag, so the view is never
        // touched by this request.
        myHttpApis.requestPushToken(token, deviceId,  2, 1)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> bean) throws Exception {
                        LogUtil.i("push_result", bean.getMsg());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        LogUtil.i("push_result", throwable.message);
                    }
                });
    }
}

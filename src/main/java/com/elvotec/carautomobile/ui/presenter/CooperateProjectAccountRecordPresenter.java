/*
 * Presenter for a screen that shows cooperating-project account records: it runs one paged,
 * filtered order-record query and three project-list requests, and passes their results to the
 * attached view. Each method builds a call on the injected MyHttpApis, then applies RxAdapter's
 * scheduler and exception transformers and binds the stream to the lifecycle before subscribing,
 * so results arrive as callbacks that act on mView. The record query checks an integer code of 1,
 * while the three list requests compare a string code with "1". All methods use myHttpApis, mView
 * and lifecycle directly, so injection and view attachment must happen before any call.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultDatasBean;
import com.elvotec.carautomobile.ui.bean.CooperatesProjectListBean;
import com.elvotec.carautomobile.ui.bean.LicenseProjectListBean;
import com.elvotec.carautomobile.ui.bean.OrderAccountRecordBean;
import com.elvotec.carautomobile.ui.bean.WardingProjectListBean;
import com.elvotec.carautomobile.ui.view.CooperateProjectAccountRecordView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CooperateProjectAccountRecordPresenter extends BasePresenter<CooperateProjectAccountRecordView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CooperateProjectAccountRecordPresenter() {

    }

    /**
     * Requests one page of order account records filtered by date range, payer, project, car and
     * payer type. A reply with code 1 is handed whole to the view's getProjectAccountRecord. Any
     * other code shows the server's message as a toast. A ResponseThrowable from the exception
     * transformer calls the no-argument getProjectAccountRecords instead, with no toast.
     */
    public void getOrderDetailsRecord(String token, String startDate, String endDate, int payerId
            , int projectId, int carId, int perPage, int page, int payerType) {
        // This is the only method in this class that shows the overlay before the request; both
        // callbacks hide it first.
        mView.showTransLoadingView();
        // The argument between page and payerType is always sent as 0 and cannot be set by the
        // caller.
        myHttpApis.getOrderDetailsRecord(token, startDate, endDate, payerId
                , projectId, carId, perPage, page, 0, payerType)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDatasBean<OrderAccountRecordBean>>() {
                    @Override
                    public void accept(@NonNull ResultDatasBean<OrderAccountRecordBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // The code is compared as an int here, unlike the string codes checked by
                        // the list methods below.
                        if (bean.getCode() == 1) {
                            mView.getProjectAccountRecord(bean);
                        } else {
                            mView.showToast(bean.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.getProjectAccountRecords();
                    }
                });
    }

    /**
     * Sends the fixed value 1 as the second argument; the ward and license requests below send 2
     * and 3 to their own endpoints. On code "1" only the response's data goes to the view.
     */
    public void getCooperateProject(String token) {
        myHttpApis.getCooperateProject(token, 1)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<CooperatesProjectListBean>>() {
                    @Override
                    public void accept(@NonNull ModelResponse<CooperatesProjectListBean> bean) throws Exception {
                        // The overlay is hidden before the code check, so a reply with any other
                        // code also clears it but gives the view no data and no message.
                        mView.hideTransLoadingView();
                        if (bean.getCode().equals("1")) {
                            mView.getCooperateProject(bean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        // Every ResponseThrowable, whatever its cause, produces the same fixed
                        // network-error toast.
                        mView.showToast("网络异常");
                    }
                });
    }

    public void getWardingProject(String token) {
        // Same flow as getCooperateProject, with fixed value 2 on the ward endpoint; the data goes
        // to getWardingProject.
        myHttpApis.getWardingProject(token, 2)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<WardingProjectListBean>>() {
                    @Override
                    public void accept(@NonNull ModelResponse<WardingProjectListBean>  bean) throws Exception {
                        mView.hideTransLoadingView();
                        if (bean.getCode().equals("1")) {
                            mView.getWardingProject(bean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        mView.showToast("网络异常");
                    }
                });
    }

    public void getLicenseProject(String token) {
        // Same flow again, with fixed value 3 on the license endpoint; the data goes to
        // getLicenseProject.
        myHttpApis.getLicenseProject(token, 3)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<LicenseProjectListBean>>() {
                    @Override
                    public void accept(@NonNull ModelResponse<LicenseProjectListBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        if (bean.getCode().equals("1")) {
                            mView.getLicenseProject(bean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        mView.showToast("网络异常");
                    }
                });
    }
}

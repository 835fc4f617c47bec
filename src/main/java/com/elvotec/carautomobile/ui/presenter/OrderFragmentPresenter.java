/*
 * Serves the order-list fragment by fetching a page of orders, one order's details and one device
 * order's details through MyHttpApis. Each request runs through the scheduler and exception
 * transformers and hides the view's loading overlay when it completes. On error, and on a
 * non-success list code, the view callback receives null, so every OrderFragmentView callback must
 * accept null as the failure case. Only the two detail methods show the overlay themselves.
 */
package com.elvotec.carautomobile.ui.presenter;

import android.text.TextUtils;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.model.result.ResultDataBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.bean.OrderListBean;
import com.elvotec.carautomobile.ui.view.OrderFragmentView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OrderFragmentPresenter extends BasePresenter<OrderFragmentView> {

    /**
     * Set package-privately by OrderFragmentPresenter_MembersInjector. It is null until then.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public OrderFragmentPresenter() {
    }

    /**
     * Returns with no request and no view callback when any of the four strings is null or empty,
     * because TextUtils.isEmpty checks both. The method never shows the overlay but hides it on
     * both result paths, so after an early return the overlay stays in whatever state the caller
     * left it.
     */
    public void getOrderList(String token, String userId, String pageIndex, String pageSize) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (TextUtils.isEmpty(pageIndex)) {
            return;
        }
        if (TextUtils.isEmpty(pageSize)) {
            return;
        }
        myHttpApis.getOderList(token, userId, pageIndex, pageSize)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(new Consumer<ResultDataBean<OrderListBean>>() {
                    @Override
                    public void accept(ResultDataBean<OrderListBean> value) throws Exception {
                        mView.hideTransLoadingView();
                        // The code is compared as the string "1". For code "1" the view gets
                        // value.getData().getData(), the list inside the page wrapper. For "0" or
                        // any other code it gets null, the same as on error.
                        if (value.getCode().equals("1")) {
                            mView.getOderList(value.getData().getData());
                        } else {
                            mView.getOderList(null);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.getOderList(null);
                    }
                });
    }

    /**
     * Shows the overlay, then passes the ResultBean to getOderDetail on success, or null on error.
     */
    public void getOrderDetail(String token, int id) {
        mView.showTransLoadingView();
        myHttpApis.getOrderDetail(token, id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(new Consumer<ResultBean<OderDetail>>() {
                    @Override
                    public void accept(ResultBean<OderDetail> data) throws Exception {
                        mView.hideTransLoadingView();
                        mView.getOderDetail(data);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.getOderDetail(null);
                    }
                });
    }

    /**
     * Uses lambdas in place of anonymous Consumers. The untyped data is cast to a raw ResultBean
     * for getDeviceOrderDetail, and any error gives the view null.
     */
    public void getDeviceOderDetails(String token, int id) {
        mView.showTransLoadingView();
        myHttpApis.getDeviceOrderDetail(token, id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(data -> {
                    mView.hideTransLoadingView();
                    mView.getDeviceOrderDetail((ResultBean) data);
                }, throwable -> {
                    mView.hideTransLoadingView();
                    mView.getDeviceOrderDetail(null);
                });
    }
}

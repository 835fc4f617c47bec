/*
 * Looks up a driver by phone number for the add-binding screen. getLookDetail shows the loading
 * view and sends the token and phone. On a response it passes the whole ResultBean to
 * updateDriverData; on error it calls updateDriverDatas. The loading view is hidden afterwards in
 * both cases.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.DriverByMobileBean;
import com.elvotec.carautomobile.ui.view.AddBindingView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AddBindingPresenter extends BasePresenter<AddBindingView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public AddBindingPresenter() {

    }

    public void getLookDetail(String token, String phone) {
        mView.showTransLoadingView();
        myHttpApis.getLookDetail(token,phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<DriverByMobileBean>>() {
                               @Override
                               public void accept(ResultBean<DriverByMobileBean> bean) throws Exception {
                               // The full bean is passed on, not just its data, and no response
                               // code is checked here, so the view must read the code and message
                               // itself.
                               mView.updateDriverData(bean);
                                   mView.hideTransLoadingView();
                               }
                           },
                        (Consumer) new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // The error path uses a separate no-argument callback, so none of
                                // the error's details reach the view.
                                mView.updateDriverDatas();
                                mView.hideTransLoadingView();
                            }
                        });
    }
}

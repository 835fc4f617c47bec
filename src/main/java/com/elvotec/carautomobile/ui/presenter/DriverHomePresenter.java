/*
 * Loads the driver home data through MyHttpApis and pushes each result into the attached
 * DriverHomeView. Both methods follow one shape: show the translucent loading view, pass the
 * request through the thread, error and lifecycle transformers in that order, then hand the result
 * to a view callback and hide the loading view. On error only the loading view is hidden and the
 * view gets no data callback. myHttpApis must be injected before either method runs.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.DriverHomeBean;
import com.elvotec.carautomobile.ui.view.DriverHomeView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class DriverHomePresenter extends BasePresenter<DriverHomeView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public DriverHomePresenter() {
    }

    /**
     * mView is dereferenced straight away, so calling this while mView is null throws a
     * NullPointerException.
     */
    public void getHomeDetail(String token, int userId){
        mView.showTransLoadingView();
        myHttpApis.getHomeDetail(token, userId)
                .compose(RxAdapter.schedulersTransformer())  //切换线程
                .compose(RxAdapter.exceptionTransformer())   //异常处理
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<DriverHomeBean>>() {
                    @Override
                    public void accept(ResultBean<DriverHomeBean> bean) throws Exception {
                        // The whole ResultBean is passed on rather than its data, so checking the
                        // response code is left to the view.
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
     * Same flow as getHomeDetail but against getHomeDetailAdd, and the result is a raw ResultBean
     * handed to updateDriverDataAdd.
     */
    public void getHomeDetailAdd(String token, int userId){
        mView.showTransLoadingView();
        myHttpApis.getHomeDetailAdd(token, userId)
                .compose(RxAdapter.schedulersTransformer())  //切换线程
                .compose(RxAdapter.exceptionTransformer())   //异常处理
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.updateDriverDataAdd(bean);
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

/*
 * Handles a withdrawal screen. It submits a cash withdrawal, loads bank card detail and asks the
 * server for the tax on an amount, reporting each result to a WithdrawCashView. Each method shows
 * the loading view, runs its MyHttpApis call through the scheduler, exception and lifecycle
 * transformers, and hides the loader before any other view call on both the success and error
 * paths. The withdrawal type, amount and password travel as strings and reach the server
 * unchanged, so any parsing or validation must happen before these calls.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.BankCardDetailBean;
import com.elvotec.carautomobile.ui.me.WithdrawCashActivity;
import com.elvotec.carautomobile.ui.view.WithdrawCashView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class WithdrawCashPresenter extends BasePresenter<WithdrawCashView> {


    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public WithdrawCashPresenter() {
    }

    /**
     * Unlike the two lookups, cash does not check the response code itself. The code and message
     * go straight to the view's cash callback, so the view decides what code 1 or any other code
     * means.
     */
    public void cash(String token, String type, String money, String payPassword) {
        mView.showTransLoadingView();
        myHttpApis.cash(token, type, money, payPassword)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        // The whole bean is logged before the loader is hidden and the view is
                        // called.
                        LogUtil.i("success", "----" + bean);
                        mView.hideTransLoadingView();
                        mView.cash(bean.getCode(), bean.getMsg());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        LogUtil.i("faile", "----" + throwable.message);
                        // On failure the loader is hidden and a toast is shown, but the view gets
                        // no cash callback.
                        mView.hideTransLoadingView();
                        mView.showToast("网络异常");
                    }
                });
    }


    public void getBankCardDetail(String token) {
        mView.showTransLoadingView();
        myHttpApis.getBankCardDetail(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<BankCardDetailBean>>() {
                    @Override
                    public void accept(ResultBean<BankCardDetailBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // Only code 1 reaches getBankCardDetail. For any other code the loader is
                        // hidden and nothing else happens, with no toast shown.
                        if (bean.getCode() == 1) {
                            mView.getBankCardDetail(bean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        LogUtil.d("tag", throwable.message);
                        // This error path hides the loading view shown at the start and shows a
                        // toast.
                        mView.hideTransLoadingView();
                        mView.showToast("网络异常");
                    }
                });
    }


    /**
     * Asks the server for the tax on a withdrawal amount given as text, for example "100". The
     * string is passed as is, without any number conversion here.
     */
    public void getTaxValue(String token, String amount) {
        mView.showTransLoadingView();
        myHttpApis.getDrawWithTaxValue(token, amount)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<WithdrawCashActivity.TaxInfo>>() {
                    @Override
                    public void accept(ResultBean<WithdrawCashActivity.TaxInfo> resultTaxInfoBean) throws Exception {
                        mView.hideTransLoadingView();
                        // The tax info reaches onTaxInfo only when the code is 1; with any other
                        // code the method ends after hiding the loader.
                        if (resultTaxInfoBean.getCode() == 1) {
                            mView.onTaxInfo(resultTaxInfoBean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // As with the bank card request, errors hide the loading view and toast.
                        LogUtil.d("tag", throwable.message);
                        mView.hideTransLoadingView();
                        mView.showToast("网络异常");
                    }
                });
    }
}

/*
 * Presenter for the wallet screen, calling MyHttpApis with the user's token and reporting to
 * MyWalletView. checkCash forwards the raw response code and message so the view decides what they
 * mean. getMyWallet forwards only the wallet data. Both show the loading view first and hide it on
 * reply or error.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.MyWalletBean;
import com.elvotec.carautomobile.ui.view.MyWalletView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 我的钱包
 */

public class MyWalletPresenter extends BasePresenter<MyWalletView> {

    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public MyWalletPresenter() {
    }

    /**
     * The response type is a raw ResultBean with no data type, since only the code and message are
     * read.
     */
    public void checkCash(String token){
        mView.showTransLoadingView();
        myHttpApis.checkCash(token)
                .compose(RxAdapter.<ResultBean>schedulersTransformer())
                .compose(RxAdapter.<ResultBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean>bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean resultBean) throws Exception {
                        mView.hideTransLoadingView();
                        // No code check happens here. Every reply, success code or not, reaches
                        // checkCash with its code and message.
                        mView.checkCash(resultBean.getCode(), resultBean.getMsg());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On failure it only hides the loading view, with no toast and no view
                        // callback.
                        mView.hideTransLoadingView();
                    }
                });
    }
    public void getMyWallet(String token) {
        mView.showTransLoadingView();
        myHttpApis.getMyWallet(token)
                .compose(RxAdapter.<ResultBean<MyWalletBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<MyWalletBean>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<MyWalletBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<MyWalletBean>>() {
                    @Override
                    public void accept(ResultBean<MyWalletBean> resultBean) throws Exception {
                        // Logs the whole response through its string form before using it.
                        LogUtil.i("success","----"+resultBean);
                        mView.hideTransLoadingView();
                        // The data goes to the view without any check of the response code.
                        mView.getMyWallet(resultBean.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        LogUtil.i("faile", "----" + throwable.message);
                        mView.hideTransLoadingView();
                        // The throwable's message is logged above; the user sees only a fixed
                        // toast.
                        mView.showToast("网络异常");
                    }
                });
    }
}

/*
 * Fetches a signing URL for a WebViewView. signingURL shows the loading view and sends the token
 * plus a fixed second argument through MyHttpApis. On code 1 it hands the UrlBean to the view's
 * signingURL callback; otherwise it toasts the server message.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.UrlBean;
import com.elvotec.carautomobile.ui.view.WebViewView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class WebViewPresenter extends BasePresenter<WebViewView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public WebViewPresenter() {
    }

    public void signingURL(String token) {
        mView.showTransLoadingView();
        myHttpApis.signingURL(token, "haiyin")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UrlBean>>() {
                    @Override
                    public void accept(ResultBean<UrlBean> bean) throws Exception {
                        LogUtil.i("success", "----" + bean);
                        // The raw bean is logged before the code check. Any code other than 1
                        // toasts getMsg and never calls the view's signingURL, but the loader is
                        // hidden in both cases.
                        if (bean.getCode() == 1) {
                            mView.signingURL(bean.getData());
                        } else {
                            mView.showToast(bean.getMsg());
                        }
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        LogUtil.i("faile", "----" + throwable.message);
                        // On error the loader is hidden first and then a fixed toast is shown; the
                        // view's signingURL is not called.
                        mView.hideTransLoadingView();
                        mView.showToast("网络异常");
                    }
                });
    }
}

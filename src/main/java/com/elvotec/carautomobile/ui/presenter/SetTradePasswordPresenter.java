/*
 * Drives the trade-password screen: it asks the server for an SMS code, then submits the new trade
 * password, and reports each result to the SetTradePasswordView held in mView. Both requests
 * follow one pattern. Each shows the loading view and runs the MyHttpApis call through the
 * RxAdapter transforms and the base presenter's lifecycle binding. It then hides the loading view
 * and toasts the outcome. The view's success callback fires only when the reply code is 1, and
 * myHttpApis must be set by Dagger injection before either method is called.
 */
package com.elvotec.carautomobile.ui.presenter;

import android.text.TextUtils;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.view.SetTradePasswordView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class SetTradePasswordPresenter extends BasePresenter<SetTradePasswordView>{
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public SetTradePasswordPresenter() {
    }

    /**
     * 发送短信接口
     * phone 手机号码
     * 类型固定为 paypwd（修改交易密码）
     */
    public void sendMsg(String phone) {
        // A null or empty phone returns before the loading view is shown, so the view gets no
        // callback and no toast.
        if (TextUtils.isEmpty(phone))
            return;
        mView.showTransLoadingView();
        myHttpApis.sendMsg(phone, "paypwd")
                .compose(RxAdapter.<ResultBean<List>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<List>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // The server message is toasted for every reply, whatever the code; with
                        // code 1 the same text is also passed to onSendMsgSuccess.
                        mView.showToast(bean.getMsg());
                        if (bean.getCode() == 1) {
                            mView.onSendMsgSuccess(bean.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On failure the loading view is hidden here; the toast shows a
                        // generic network message instead of the server text.
                        mView.hideTransLoadingView();
                        LogUtil.d("tag", throwable.message);
                        mView.showToast("网络异常");
                    }
                });
    }

    /**
     * Sends the password fields to the server as given, without the argument check sendMsg makes,
     * so empty values go out unchanged and only the reply code decides whether the view's
     * setTradePassword is called.
     */
    public void setTradePassword(String token, String type, String captcha, String password,
                                  String rePassword, String oldPassword) {
        mView.showTransLoadingView();
        myHttpApis.setTradePassword(token, type,captcha,password, rePassword, oldPassword)
                .compose(RxAdapter.<ResultBean<List>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<List>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> bean) throws Exception {
                            mView.hideTransLoadingView();
                            mView.showToast(bean.getMsg());
                        if (bean.getCode() == 1) {
                            mView.setTradePassword(bean.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // As in sendMsg, the error path hides the loading view.
                        mView.hideTransLoadingView();
                        LogUtil.d("tag", throwable.message);
                        mView.showToast("网络异常");
                    }
                });
    }



}

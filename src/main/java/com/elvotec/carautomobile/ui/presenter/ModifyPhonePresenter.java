/*
 * Presenter for changing the bound mobile number, reporting to ModifyPhoneView. sendMsg requests a
 * code for a caller-chosen type, checkMobile verifies a code for a number, and modifyMobile
 * submits a number with its code. The presenter keeps no state between these calls, so the screen
 * sets their order. Each shows the loading view and hides it on reply or error. On a reply it
 * toasts the server message and calls its success callback only for code 1; on error it shows a
 * fixed toast.
 */
package com.elvotec.carautomobile.ui.presenter;

import android.text.TextUtils;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.view.ModifyPhoneView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ModifyPhonePresenter extends BasePresenter<ModifyPhoneView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public ModifyPhonePresenter() {
    }

    /**
     * 验证码
     */
    public void sendMsg(String mobile, String type) {
        // Both mobile and type must be non-empty. If either is missing, the method returns
        // silently with no loading view and no toast.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            return;
        }
        mView.showTransLoadingView();
        // Unlike the password presenter, the type comes from the caller, so one method serves
        // different code purposes.
        myHttpApis.sendMsg(mobile, type)
                .compose(RxAdapter.<ResultBean<List>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<List>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> resultBean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(resultBean.getMsg());
                        // For example, code 0 with message m gives one toast of m and no
                        // onSendMsgSuccess call.
                        if (resultBean.getCode() == 1) {
                            mView.onSendMsgSuccess(resultBean.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The throwable's message is only logged, never shown.
                        LogUtil.d("tag", throwable.message);
                        mView.hideTransLoadingView();
                        mView.showToast("网络异常");
                    }
                });

    }

    /**
     * 修改手机号
     */
    public void modifyMobile(String token, String mobile, String checkcode) {

        // Only mobile is checked; an empty token or checkcode is still sent.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        mView.showTransLoadingView();
        myHttpApis.modifyMobile(token, mobile, checkcode)
                .compose(RxAdapter.<ResultBean<List>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<List>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> resultBean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(resultBean.getMsg());
                        if (resultBean.getCode() == 1) {
                            // Reached only for code 1, after the toast above has already shown the
                            // same message.
                            mView.onModifyMobileSuccess(resultBean.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        LogUtil.d("tag", throwable.message);
                        mView.hideTransLoadingView();
                        mView.showToast("网络异常");
                    }
                });

    }

    /**
     * 修改 原手机时 验证所填写的验证码是否正确
     */
    public void checkMobile(String token, String mobile, String checkcode) {
        // Same guard as modifyMobile: an empty mobile stops before any request, while checkcode is
        // not checked.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        mView.showTransLoadingView();
        myHttpApis.checkMobile(token, mobile, checkcode)
                .compose(RxAdapter.<ResultBean<List>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<List>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> resultBean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(resultBean.getMsg());
                        if (resultBean.getCode() == 1) {
                            // The success callback gets the server message, the same text just
                            // shown as a toast.
                            mView.onCheckMobileSuccess(resultBean.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        LogUtil.d("tag", throwable.message);
                        mView.hideTransLoadingView();
                        mView.showToast("网络异常");
                    }
                });

    }

}

/*
 * Backs the password-recovery screen with two requests, one sending a verification SMS and one
 * resetting the password, both run through the RxAdapter transformers and the base presenter's
 * lifecycle binding. Input checks return silently before the loading view is shown, so incomplete
 * input gives the view nothing. A response code of 1 is the only success case. Every response
 * message is toasted, and failures both toast and log the error text.
 */
package com.elvotec.carautomobile.ui.presenter;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.view.LookingForPwdView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class LookingForPwdPresenter  extends BasePresenter<LookingForPwdView> {

    /**
     * Set by LookingForPwdPresenter_MembersInjector after construction; unset on a presenter
     * created directly.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public LookingForPwdPresenter() {}

    /**
     * Empty input returns without a toast. If the request fails, the loading view shown below is
     * hidden and the error message is shown.
     */
    public void sendMsg(String phone, String type) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            return;
        }
        mView.showTransLoadingView();
        myHttpApis.sendMsg(phone, type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // The message is toasted before the code check, so a rejected request
                        // still shows the server's reason.
                        mView.showToast(bean.getMsg());
                        if (bean.getCode()==1){
                            mView.onSendMsgSuccess(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(throwable.message);
                        LogUtil.d("tag",throwable.message);
                    }
                });
    }

    /**
     * 重置密码
     */
    public void resetpwdUser(String token,String phone,String password,String confirmPassword,String code) {
        // Phone, password, confirmation and code must be non-empty, but token is not checked and
        // is sent as given. The two passwords are not compared here; both go to the server.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            return;
        }
        mView.showTransLoadingView();
        myHttpApis.resetpwd(token,phone,password,confirmPassword,code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> bean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(bean.getMsg());
                        // Logged at warning level through LogUtils from com.apkfuns.logutils
                        // rather than the project's LogUtil.
                        LogUtils.w(bean.getMsg());
                        // On code 1 the view receives the whole ResultBean, not only its message.
                        if (bean.getCode()==1) {
                            mView.resetpwdUserOk(bean);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(throwable.message);
                        LogUtil.d("tag",throwable.message);
                    }
                });

    }
}

/*
 * Drives the login screen: each public method validates input, shows the view's loading overlay
 * where needed, calls one MyHttpApis endpoint and routes the ResultBean back to LoginView. Every
 * request goes through the same two RxAdapter transformers and the base presenter's lifecycle
 * binding before subscribing, and a response counts as successful only when its code is 1. The
 * inherited mView is used synchronously, so a view must be attached before any method is called.
 * The MyHttpApis field is set by field injection after construction.
 */
package com.elvotec.carautomobile.ui.presenter;

import android.Manifest;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.HaveVerifiedCarBean;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.elvotec.carautomobile.ui.view.LoginView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Filled in by LoginPresenter_MembersInjector after the no-argument constructor runs; it stays
     * null on an instance made with new and never injected.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public LoginPresenter() {
    }

    /**
     * 帐号密码登录
     */
    public void login(String phone, String password) {
        // A blank phone or password stops here with a fixed toast before the loading view is
        // shown, so no overlay is left on screen and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("\u624b\u673a\u8d26\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.showToast("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        mView.showTransLoadingView();
        // bindToLifecycle ties the subscription to the lifecycle object held by BasePresenter, so
        // the callbacks below stop once that lifecycle ends.
        myHttpApis.login(phone, password)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<UserinfoBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserinfoBean>>() {
                    @Override
                    public void accept(ResultBean<UserinfoBean> bean) throws Exception {
                        LogUtil.d("d", bean.toString());
                        mView.hideTransLoadingView();
                        // The server message is toasted for every response, success or not; only a
                        // code of 1 goes on to onLoginSuccess, which receives the whole bean.
                        mView.showToast(bean.getMsg());
                        // As in mobilelogin, only code 1 counts as success.
                        if (bean.getCode() == 1) {
                            mView.onLoginSuccess(bean);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * 手机号登录
     */
    public void mobilelogin(String phone, String code) {
        // Same checks as login, with the verification code in place of the password; each empty
        // field gets its own fixed toast.
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("\u624b\u673a\u8d26\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mView.showToast("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        mView.showTransLoadingView();
        myHttpApis.mobilelogin(phone, code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<UserinfoBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserinfoBean>>() {
                    @Override
                    public void accept(ResultBean<UserinfoBean> bean) throws Exception {
                        LogUtil.d("d", bean.toString());
                        mView.hideTransLoadingView();
                        mView.showToast(bean.getMsg());
                        if (bean.getCode() == 1) {
                            mView.onLoginSuccess(bean);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(throwable.message);
                        LogUtil.d("tag", throwable.message);
                    }
                });
    }

    /**
     * Requests a verification SMS. An empty phone or type returns silently, with no toast and no
     * loading view, and the type value is passed through unchanged. On code 1 the view gets
     * onSendMsgSuccess with the server message, after that message has already been toasted.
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
                        mView.showToast(bean.getMsg());
                        if (bean.getCode() == 1) {
                            mView.onSendMsgSuccess(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        LogUtil.d("tag", throwable.message);
                        mView.hideTransLoadingView();
                        mView.showToast("\u7f51\u7edc\u5f02\u5e38");
                    }
                });
    }

    /**
     * 申请权限
     */
    public void requestPermissions(FragmentActivity activity) {

        // All six permissions are requested together in one call.
        String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        RxPermissions rxPermissions = new RxPermissions(activity);

        // For a multi-permission request, RxPermissions emits a single Boolean that is true only
        // when every permission was granted, and the view receives that one value. This chain is
        // not bound to the lifecycle.
        rxPermissions.request(permissions)
                .compose(RxAdapter.schedulersTransformer())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        mView.onPermissionsGranted(aBoolean);
                    }
                });
    }


    /**
     * Shows no loading view. A code of 1 hands the data object to the view, any other code toasts
     * the server message, and a failed request ends without any feedback.
     */
    public void getHaveVerifiedCar(String token) {
        myHttpApis.getHaveVerifiedCar(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<HaveVerifiedCarBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<HaveVerifiedCarBean>>() {
                    @Override
                    public void accept(ResultBean<HaveVerifiedCarBean> bean) throws Exception {
                        if (bean.getCode() == 1) {
                            mView.HaveVerifiedCar(bean.getData());
                        } else {
                            mView.showToast(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });
    }

    /**
     * 请求push_token接口
     */
    public void requestPushToken(String token, String deviceId) {
        // The constant arguments 2 and 1 are sent unchanged with every call. The outcome is only
        // logged under "push_result", and the view is never touched.
        myHttpApis.requestPushToken(token, deviceId, 2, 1)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> bean) throws Exception {
                        LogUtil.i("push_result", bean.getMsg());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        LogUtil.i("push_result", throwable.message);
                    }
                });
    }


}

/*
 * Presenter for changing the login password. sendMsg requests an SMS code for a mobile number, and
 * modifyLoginPassword submits the change; each calls MyHttpApis and reports to ModifyPasswordView.
 * Both show the loading view first and hide it on reply or error. On a reply they toast the server
 * message and fire their success callback only when the code is 1.
 */
package com.elvotec.carautomobile.ui.presenter;

import android.text.TextUtils;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.view.ModifyPasswordView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordView> {

    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public ModifyPasswordPresenter() {
    }

    /**
     * 请求获取手机验证码
     */
    public void sendMsg(String mobile){
        // An empty or null number returns before the loading view is shown, so no hide call is
        // needed.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        mView.showTransLoadingView();
        // The type argument is fixed to "changepwd", so this code request is always for a password
        // change.
        myHttpApis.sendMsg(mobile,"changepwd")
                .compose(RxAdapter.<ResultBean<List>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<List>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> resultBean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(resultBean.getMsg());
                        // Only code 1 counts as success. Any other code still shows its message as
                        // a toast but skips onSendMsgSuccess.
                        if (resultBean.getCode() == 1) {
                            mView.onSendMsgSuccess(resultBean.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The error message is only logged; the user sees a fixed toast.
                        LogUtil.d("tag", throwable.message);
                        mView.hideTransLoadingView();
                        mView.showToast("网络异常");
                    }
                });

    }

    /**
     * 修改登陆密码
     */
    public void modifyLoginPassword(String token, String mobile, String password, String confirmPassword, String code){
        // This method makes no input checks, and all five values go to resetpwd as given.
        mView.showTransLoadingView();
        myHttpApis.resetpwd(token, mobile,password,confirmPassword,code)
                .compose(RxAdapter.<ResultBean<List>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<List>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> resultBean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(resultBean.getMsg());
                        if (resultBean.getCode() == 1) {
                            // For example, code 1 with message m gives one toast of m, then
                            // modifyLoginPassword(m).
                            mView.modifyLoginPassword(resultBean.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        // Unlike sendMsg, the failure toast shows the throwable's own message.
                        mView.showToast(throwable.message);
                        LogUtil.d("tag", throwable.message);
                    }
                });


    }
}

/*
 * Backs the member screen by loading the user's profile and uploading an avatar, each through one
 * MyHttpApis call composed with the RxAdapter transformers and the lifecycle binding. The profile
 * load wraps the request in the loading view and passes the data on without checking the response
 * code. The upload shows no loading view and reacts only to code 1.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.elvotec.carautomobile.ui.view.MemberView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class MemberPresenter extends BasePresenter<MemberView> {

    /**
     * Set by field injection after the constructor runs; null until then.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public MemberPresenter() {
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String token) {
        // The loading view is shown before the request and hidden on both outcomes; a failure only
        // logs, leaving the view without data or a toast.
        mView.showTransLoadingView();
        myHttpApis.UserInfo(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<UserinfoBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserinfoBean>>() {
                    @Override
                    public void accept(ResultBean<UserinfoBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // The response code is not checked, so the view gets whatever data the
                        // bean holds.
                        mView.getUserInfo(bean.getData());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        LogUtil.d("tag", throwable.message);
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * 上传头像
     */
    public void uploadLogo(String token, String logo) {
        myHttpApis.uploadLogo(token, logo)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> bean) throws Exception {
                        LogUtil.d("uploadLogo_success", "----" + bean);
                        // On code 1 the view first receives the server message through uploadLogo,
                        // then the same message as a toast; any other code gives no feedback.
                        if (bean.getCode() == 1) {
                            mView.uploadLogo(bean.getMsg());
                            mView.showToast(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        LogUtil.d("uploadLogo", "----" + throwable.message);
                        // Failures show a fixed message; the error text goes only to the log.
                        mView.showToast("\u7f51\u7edc\u5f02\u5e38");
                    }
                });
    }
}

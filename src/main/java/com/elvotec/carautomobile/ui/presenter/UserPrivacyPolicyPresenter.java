/*
 * Fetches three policy texts, privacy, service and registration, and hands each payload to the
 * matching UserPrivacyPolicyView callback. The three methods share one shape: call MyHttpApis, run
 * the RxAdapter transforms and lifecycle binding, then hide the loading view in both the success
 * path and the error path. None of them shows the loading view, so showing it is left to the
 * caller, and none checks the reply code.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.UserPrivatyPolicyBean;
import com.elvotec.carautomobile.ui.view.UserPrivacyPolicyView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class UserPrivacyPolicyPresenter extends BasePresenter<UserPrivacyPolicyView>{
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public UserPrivacyPolicyPresenter() {
    }



    public void getPrivacyPolicy(String token, String refer){
        // The third argument is fixed to "company" here and in getServicePolicy; only token and
        // refer come from the caller.
        myHttpApis.getPrivacyPolicy(token, refer, "company")
                .compose(RxAdapter.<ResultBean<UserPrivatyPolicyBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<UserPrivatyPolicyBean>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<UserPrivatyPolicyBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserPrivatyPolicyBean>>() {
                    @Override
                    public void accept(final ResultBean<UserPrivatyPolicyBean> result) throws Exception {
                        mView.hideTransLoadingView();
                        // getData() is passed on without checking getCode(), so a failed reply
                        // reaches the view as whatever data it holds, possibly null.
                        mView.getPrivacyPolicy(result.getData());
                    }
                },new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Errors only hide the loading view: the view gets no policy callback and
                        // no toast, so its content stays as it was.
                        mView.hideTransLoadingView();
                    }
                });

    }

    public void getServicePolicy(String token, String refer){
        myHttpApis.getServicePolicy(token, refer,"company")
                .compose(RxAdapter.<ResultBean<UserPrivatyPolicyBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<UserPrivatyPolicyBean>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<UserPrivatyPolicyBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserPrivatyPolicyBean>>() {
                    @Override
                    public void accept(final ResultBean<UserPrivatyPolicyBean> result) throws Exception {
                        mView.hideTransLoadingView();
                        mView.getServicePolicy(result.getData());
                    }
                },new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });

    }
    /**
     * Takes no arguments, so unlike the other two methods it sends no caller token or refer; its
     * only argument is fixed in the code.
     */
    public void getRegisterPolicy(){
        myHttpApis.getRegisterPolicy("")
                .compose(RxAdapter.<ResultBean<UserPrivatyPolicyBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<UserPrivatyPolicyBean>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<UserPrivatyPolicyBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserPrivatyPolicyBean>>() {
                    @Override
                    public void accept(final ResultBean<UserPrivatyPolicyBean> result) throws Exception {
                        mView.hideTransLoadingView();
                        mView.getRegisterPolicy(result.getData());
                    }
                },new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // As in the other two methods, a failure leaves the view without a policy
                        // callback.
                        mView.hideTransLoadingView();
                    }
                });
    }


}

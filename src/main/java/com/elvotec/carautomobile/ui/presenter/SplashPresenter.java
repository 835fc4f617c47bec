/*
 * Backs the splash screen with two token-based lookups: the current user's profile and the user's
 * verified car. Each request runs through the RxAdapter transforms and the lifecycle binding. It
 * then branches on the reply code, where 1 means success and the payload goes to the SplashView.
 * The two calls are independent and share only the injected myHttpApis, and nothing in this class
 * orders them.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.HaveVerifiedCarBean;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.elvotec.carautomobile.ui.view.SplashView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashView> {


    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public SplashPresenter() {
    }

    /**
     * A failure calls onUsersInfo instead of onUserInfo, so the view must handle both paths; a
     * refused token (401, 402) calls neither, as http/MyInterceptor has opened login for it.
     */
    public void UserInfo(String token) {
        myHttpApis.UserInfo(token)
                .compose(RxAdapter.<ResultBean<UserinfoBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<UserinfoBean>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<UserinfoBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserinfoBean>>() {
                    @Override
                    public void accept(final ResultBean<UserinfoBean> result) throws Exception {
                        // Only code 1 carries the user.
                        if (result.getCode() == 1) {
                            mView.onUserInfo(result.getData());
                        } else if (result.getCode() != 401 && result.getCode() != 402) {
                            mView.onUsersInfo();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Errors take the same path as a failure code other than 401 or 402, so
                        // the view cannot tell a network error from a refused request.
                        mView.onUsersInfo();
                    }
                });
    }

    /**
     * Code 1 passes the verified-car data to HaveVerifiedCar; any other code only toasts the
     * server message.
     */
    public void getHaveVerifiedCar(String token) {
        myHttpApis.getHaveVerifiedCar(token)
                .compose(RxAdapter.<ResultBean<HaveVerifiedCarBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<HaveVerifiedCarBean>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<HaveVerifiedCarBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<HaveVerifiedCarBean>>() {
                    @Override
                    public void accept(final ResultBean<HaveVerifiedCarBean> result) throws Exception {
                        if(result.getCode()==1){
                            mView.HaveVerifiedCar(result.getData());
                        }else{
                            mView.showToast(result.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    // A failed request ends here with no toast and no view callback, so the view
                    // receives nothing from it.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });
    }

}

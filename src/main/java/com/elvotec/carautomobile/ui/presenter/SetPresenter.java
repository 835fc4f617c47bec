/*
 * Uploads a logo and logs out for the SetView, each through one MyHttpApis call with the shared
 * scheduler, exception and lifecycle compose steps. Both paths log their success or failure via
 * LogUtil. Failures reach the user only as a fixed toast message, not as the error text.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.view.SetView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class SetPresenter extends BasePresenter<SetView> {

    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public SetPresenter() {
    }

    /**
     * No loading view is shown or hidden here. On success with numeric code 1, the server message
     * goes both to the view's uploadLogo and to a toast, while any other code is only logged.
     */
    public void uploadLogo(String token, String logoPath) {
        myHttpApis.uploadLogo(token,logoPath)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> bean) throws Exception {
                        LogUtil.i("uploadLogo_success","----"+bean);
                        if (bean.getCode()==1){
                            mView.uploadLogo(bean.getMsg());
                            mView.showToast(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        LogUtil.i("uploadLogo","----"+throwable.message);
                        mView.showToast("网络异常");
                    }
                });
    }

    /**
     * Hides the loading view in both callbacks although this method never shows it, so any loader
     * the caller showed is cleared. The raw code is passed to exitLogin whatever its value,
     * leaving the view to decide what counts as a logout.
     */
    public void exitLogin(String token) {
        myHttpApis.exitLogin(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> bean) throws Exception {
                        mView.hideTransLoadingView();
                        LogUtil.i("uploadLogo_success","----"+bean);
                        mView.exitLogin(bean.getCode());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        LogUtil.i("uploadLogo","----"+throwable.message);
                        mView.showToast("退出失败");
                    }
                });
    }

}

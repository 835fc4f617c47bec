/*
 * Asks the server for version information and hands it to AboutUsView. checkVersion runs the
 * request through the shared scheduler and error transformers and ties it to the view's lifecycle.
 * On both the success and the error path it hides the loading view and calls updateVersionData,
 * with the response data or with null.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.VersionBean;
import com.elvotec.carautomobile.ui.view.AboutUsView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AboutUsPresenter extends BasePresenter<AboutUsView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public AboutUsPresenter() {

    }

    /**
     * userId is accepted but not sent; only token and type reach the request.
     */
    public void checkVersion(String token,String type,String userId){
        // The error handler below is cast to a raw Consumer so that a handler typed for
        // ResponseThrowable can fill the Throwable error slot of subscribe.
        myHttpApis.checkVersion(token,type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<VersionBean>>() {
                               @Override
                               public void accept(ResultBean<VersionBean> bean) throws Exception {
                                   // getData is passed on without a check, so updateVersionData
                                   // must accept null, which it also receives on error.
                                   VersionBean versionBean=bean.getData();
                                   mView.hideTransLoadingView();
                                   mView.updateVersionData(versionBean);
                               }
                           },
                        (Consumer) new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                mView.hideTransLoadingView();
                                mView.updateVersionData(null);

                            }
                        });
    }
}

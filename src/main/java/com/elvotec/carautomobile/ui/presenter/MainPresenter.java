/*
 * Serves the main screen with three calls: registering a push token, checking the app version and
 * fetching an order's details. The first two subscribe through the RxAdapter transformers and the
 * lifecycle binding and report to MainView. getOrderDetail instead hands back the raw Observable
 * for the caller to compose and subscribe. None of the methods shows the loading view, though both
 * subscribing methods hide it when they finish.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.bean.VersionBean;
import com.elvotec.carautomobile.ui.view.MainView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public MainPresenter() {
    }

    /**
     * Sends the constants 2 and 1 along with the token and device id; the response message is only
     * logged under "push_result".
     */
    public void requestPushToken(String token, String deviceId) {
        myHttpApis.requestPushToken(token, deviceId, 2, 1)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> bean) throws Exception {
                        // Both outcomes hide the loading view; the error itself is not reported.
                        mView.hideTransLoadingView();
                        LogUtil.i("push_result", bean.getMsg());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }


    /**
     * versionname is accepted but never used; only token and type are sent.
     */
    public void checkVersion(String token, String type, String versionname) {
        myHttpApis.checkVersion(token, type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<VersionBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<VersionBean>>() {
                    @Override
                    public void accept(ResultBean<VersionBean> bean) throws Exception {
                        // The response code is not checked; the view receives whatever data the
                        // bean holds.
                        VersionBean data = bean.getData();
                        mView.hideTransLoadingView();
                        mView.updateVersionData(data);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        // On failure updateVersionData is called with null, so the view has to
                        // handle a null argument.
                        mView.updateVersionData(null);
                    }
                });
    }


    /**
     * 订单详情
     */
    public Observable<ResultBean<OderDetail>> getOrderDetail(String token,int  id) {
        // No schedulers, error transformer or lifecycle binding are applied, and nothing
        // subscribes here; the caller does all of that.
        return myHttpApis.getOrderDetail(token,id);
    }
}

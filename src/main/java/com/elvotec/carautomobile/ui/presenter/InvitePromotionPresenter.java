/*
 * Loads invitation data through MyHttpApis for an InvitePromotionView and shows a loading overlay
 * while the request runs. It uses the same transformer chain as the other presenters.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.InviteBean;
import com.elvotec.carautomobile.ui.view.InvitePromotionView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * @class describe
 * 邀请推广
 */

public class InvitePromotionPresenter extends BasePresenter<InvitePromotionView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public InvitePromotionPresenter() {

    }

    /**
     * 邀请信息
     * @param token
     */
    public void invite(String token) {
        // The overlay is shown before subscribing and hidden in both handlers, so either a result
        // or a failure clears it.
        mView.showTransLoadingView();
        myHttpApis.invite(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle() )
                .subscribe(new Consumer<ResultBean<InviteBean>>() {
                    @Override
                    public void accept(ResultBean<InviteBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // The whole ResultBean is passed on without checking its code.
                        mView.invite(bean);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A failure only clears the overlay; the view gets no other callback and
                        // no toast.
                        mView.hideTransLoadingView();
                    }
                });
    }
}

/*
 * Presenter for the message list screen. Each public method calls one MyHttpApis endpoint with the
 * caller's token. The three void methods compose the same two RxAdapter transformers and the
 * lifecycle binding before subscribing, and they report results through MessageListView callbacks
 * on mView. getOrderDetail instead returns the raw Observable. The methods use myHttpApis, mView
 * and lifecycle without checks, so injection must be done and a view must be attached before any
 * of them is called.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.model.result.ResultDataBean;
import com.elvotec.carautomobile.ui.bean.NoticeBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.view.MessageListView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class MessageListPresenter extends BasePresenter<MessageListView> {

    /**
     * Filled by the members injector or the factory after construction, so it is still null inside
     * the constructor.
     */
    @Inject
    MyHttpApis myHttpApis;

    /**
     * Empty constructor marked for Dagger; the api field is set afterwards by field injection.
     */
    @Inject
    public MessageListPresenter() {
    }

    /**
     * 获得消息列表
     *
     * @param token 标识
     * @param page 标识
     * @param  perPage 标识
     */
    public void getNoticeProject(String token, int page, int perPage) {

        // The pipeline runs in this order: schedulers transformer, exception transformer,
        // lifecycle binding, then subscribe. The error consumer is declared for ResponseThrowable.
        myHttpApis.getNoticeProject(token, page, perPage)
                .compose(RxAdapter.<ResultDataBean<NoticeBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultDataBean<NoticeBean>>exceptionTransformer())
                .compose(lifecycle.<ResultDataBean<NoticeBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<NoticeBean>>() {
                    @Override
                    public void accept(ResultDataBean<NoticeBean> resultDataBean) throws Exception {
                        // Only the data part of the envelope is forwarded, and no response code is
                        // checked here.
                        mView.getNotice(resultDataBean.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On failure the view hears only through the separate getNotices callback,
                        // which carries no error detail.
                        mView.getNotices();
                    }
                });

    }

    /**
     * 设置 已读 / 未读 消息
     *
     * @param token 标识
     * @param msgId 消息id
     */
    public void getBeenRead(String token, int msgId) {

        // Marks one message by msgId. The whole ResultBean, with its code, goes to onBeenRead, so
        // the view decides how to read it.
        myHttpApis.getBeenRead(token, msgId)
                .compose(RxAdapter.<ResultBean<List>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<List>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> resultBean) throws Exception {
                        mView.onBeenRead(resultBean);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The failure toast is fixed text, and the throwable's message is not
                        // used.
                        mView.showToast("操作失败");
                    }
                });

    }


    /**
     * 设置全部 "未读为已读"
     *
     * @param token 标识
     */
    public void getBeenReads(String token) {

        // Same request shape as getBeenRead but without a message id.
        myHttpApis.getBeenReads(token)
                .compose(RxAdapter.<ResultBean<List>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<List>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> resultBean) throws Exception {
                        mView.onBeenReads(resultBean);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // 失败时不提示
                    }
                });

    }

    /**
     * 获取订单信息
     */
    public Observable<ResultBean<OderDetail>> getOrderDetail(String token, int id) {

        // No transformers or subscription are applied, so the caller must pick threads, handle
        // errors and subscribe itself.
        return myHttpApis.getOrderDetail(token, id);

    }
}

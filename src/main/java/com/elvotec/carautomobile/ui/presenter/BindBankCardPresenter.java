/*
 * Drives the bank card screen: sending a verification message, binding a card, reading the bound
 * card's details and unbinding it. Each request shows the loading view and calls MyHttpApis
 * through the shared scheduler, error and lifecycle transformers. It hides the loading view on
 * both the success and the error path. A response reaches the matching BindBankCardView callback
 * only when its code is 1. The server message is toasted first in every method except
 * getBankCardDetail. On error each method logs the message and toasts a fixed network-error text,
 * except bindBankCard, which toasts the error's own message.
 */
package com.elvotec.carautomobile.ui.presenter;

import android.text.TextUtils;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.BankCardDetailBean;
import com.elvotec.carautomobile.ui.view.BindBankCardView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class BindBankCardPresenter extends BasePresenter<BindBankCardView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public BindBankCardPresenter() {

    }

    /**
     * If param or type is null or empty (TextUtils.isEmpty covers both), the method returns
     * silently, with no loading view and no toast.
     */
    public void sendMsg(String param, String type) {
        if (TextUtils.isEmpty(param)) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            return;
        }
        mView.showTransLoadingView();
        myHttpApis.sendMsg(param, type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                               @Override
                               public void accept(ResultBean<List> bean) throws Exception {
                                   mView.hideTransLoadingView();
                                   // The message is toasted whatever the code, so a rejected
                                   // request such as code 0 still shows the server's text. Only
                                   // code 1 goes on to onSendMsgSuccess.
                                   mView.showToast(bean.getMsg());
                                   if (bean.getCode() == 1) {
                                       mView.onSendMsgSuccess(bean.getMsg());
                                   }
                               }
                           },
                        (Consumer) new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // The error detail goes only to the log; the user sees the fixed
                                // text instead.
                                LogUtil.d("tag", throwable.message);
                                mView.hideTransLoadingView();
                                mView.showToast("网络异常");
                            }
                        });
    }

    /**
     * token is not checked; an empty token is still sent.
     */
    public void bindBankCard(String token,String cardNo, String bankCode, String captcha) {
        // Empty card number, bank code or captcha returns before the loading view is shown.
        if (TextUtils.isEmpty(cardNo)) {
            // These guards return silently, so the view gets no toast telling the user which field
            // is missing.
            return;
        }
        if (TextUtils.isEmpty(bankCode)) {
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            return;
        }
        mView.showTransLoadingView();
        // The four values are sent exactly as given, with no trimming or format check here.
        myHttpApis.bindBankCard(token,cardNo, bankCode, captcha)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                               @Override
                               public void accept(ResultBean<List> bean) throws Exception {
                                   mView.hideTransLoadingView();
                                   mView.showToast(bean.getMsg());
                                   // Code 1 means the card is bound. Any other code leaves the
                                   // screen as it is after the toast.
                                   if (bean.getCode() == 1) {
                                       mView.onBindBankCard(bean.getMsg());
                                   }
                               }
                           },
                        (Consumer) new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                LogUtil.d("tag", throwable.message);
                                mView.hideTransLoadingView();
                                // Unlike the other three error paths, this one shows the error's
                                // own message to the user.
                                mView.showToast(throwable.message);
                            }
                        });
    }

    /**
     * No check on token; an empty token is still sent.
     */
    public void getBankCardDetail(String token) {
        mView.showTransLoadingView();
        myHttpApis.getBankCardDetail(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<BankCardDetailBean>>() {
                               @Override
                               public void accept(ResultBean<BankCardDetailBean> bean) throws Exception {
                                   mView.hideTransLoadingView();
                                   // Data reaches the view only on code 1. Other codes close the
                                   // loading view with no toast or callback.
                                   if (bean.getCode() == 1) {
                                       mView.getBankCardDetail(bean.getData());
                                   }
                               }
                           },
                        (Consumer) new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // The error message is logged; the user sees only the generic
                                // text.
                                LogUtil.d("tag", throwable.message);
                                mView.hideTransLoadingView();
                                mView.showToast("网络异常");
                            }
                        });
    }

    /**
     * No checks on token or cardId; they are passed to the request unchanged.
     */
    public void unbindBankCard(String token, int cardId) {
        mView.showTransLoadingView();
        myHttpApis.unbindBankCard(token, cardId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                               @Override
                               public void accept(ResultBean<List> bean) throws Exception {
                                   mView.hideTransLoadingView();
                                   mView.showToast(bean.getMsg());
                                   // On code 1 the view's unbindBankCard receives the same server
                                   // message that was just toasted.
                                   if (bean.getCode() == 1) {
                                       mView.unbindBankCard(bean.getMsg());
                                   }
                               }
                           },
                        (Consumer) new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // As in sendMsg and getBankCardDetail, the detail is logged and
                                // the user sees the generic network-error toast.
                                LogUtil.d("tag", throwable.message);
                                mView.hideTransLoadingView();
                                mView.showToast("网络异常");
                            }
                        });
    }


}

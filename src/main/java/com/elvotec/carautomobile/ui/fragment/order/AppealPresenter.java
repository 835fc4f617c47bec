package com.elvotec.carautomobile.ui.fragment.order;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.AppleType;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 订单申诉：订单详情、申诉类型、提交申诉
 */
public class AppealPresenter extends BasePresenter<AppleView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public AppealPresenter() {
    }

    /**
     * Shows the blocking loading view. Success, a non-1 code and an error each hide it again.
     */
    public void getOrderDetail(String token, int orderId) {
        mView.showTransLoadingView();
        // Schedulers first, then errors are turned into ResponseThrowable so the typed error
        // consumer below receives them. Last, the stream is tied to the view's lifecycle so
        // callbacks stop once it ends.
        myHttpApis.getOrderDetail(token, orderId)
                .compose(RxAdapter.<ResultBean<OderDetail>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<OderDetail>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<OderDetail>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<OderDetail>>() {
                    @Override
                    public void accept(ResultBean<OderDetail> result) throws Exception {
                        mView.hideTransLoadingView();
                        // Here code is an int and 1 means success. Any other code only shows the
                        // server's message.
                        if (result.getCode() == 1) {
                            mView.getOderDetail(result.getData());
                        } else {
                            mView.showToast(result.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(throwable.message);
                    }
                });
    }

    /**
     * Shows no loading view. A failure only shows a toast, and the view's AppleType is not called.
     */
    public void AppleType(String token) {
        myHttpApis.AppleType(token)
                .compose(RxAdapter.<ModelResponse<AppleType>>schedulersTransformer())
                .compose(RxAdapter.<ModelResponse<AppleType>>exceptionTransformer())
                .compose(lifecycle.<ModelResponse<AppleType>>bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<AppleType>>() {
                    @Override
                    public void accept(ModelResponse<AppleType> result) throws Exception {
                        // ModelResponse carries its code as a string, so success is compared with
                        // "1" rather than with the int 1.
                        if ("1".equals(result.getCode())) {
                            mView.AppleType(result.getData());
                        } else {
                            mView.showToast(result.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast(throwable.message);
                    }
                });
    }

    /**
     * On code 1 the whole result goes to the view. Otherwise only its message is shown as a toast.
     */
    public void AppleSend(String token, int orderId, String content, int type) {
        mView.showTransLoadingView();
        myHttpApis.AppleSend(token, orderId, content, type)
                .compose(RxAdapter.<ResultBean>schedulersTransformer())
                .compose(RxAdapter.<ResultBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean>bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean result) throws Exception {
                        mView.hideTransLoadingView();
                        if (result.getCode() == 1) {
                            mView.AppleSend(result);
                        } else {
                            mView.showToast(result.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(throwable.message);
                    }
                });
    }
}

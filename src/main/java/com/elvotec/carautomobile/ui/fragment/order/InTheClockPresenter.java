/*
 * Fetches clock information for an order and car through MyHttpApis and hands successful results
 * to InTheClockView. RxAdapter's transformers set the threads and turn errors into
 * ResponseThrowable, and the BasePresenter lifecycle binding ties the request to the view's
 * lifecycle.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarCloclBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class InTheClockPresenter extends BasePresenter<InTheClockView> {
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public InTheClockPresenter() {

    }

    /**
     * Unlike the presenter in OderDetailPresenter, this one does not show the loading overlay
     * before the request; the view and lifecycle from BasePresenter must already be attached.
     */
    public void AssignmentOrder(String token,int orderId,String carId){
        myHttpApis.getClockInfo(token,orderId,carId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<CarCloclBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<CarCloclBean>>() {
                    @Override
                    public void accept(ResultBean<CarCloclBean> carCloclBeanResultBean) throws Exception {
                        // Only a result with code 1 reaches showAssOrder; any other code ends here
                        // and the view gets no callback.
                        if(carCloclBeanResultBean.getCode()==1){
                            mView.showAssOrder(carCloclBeanResultBean);
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On failure the view only has its loading overlay hidden; no message is
                        // shown.
                        mView.hideTransLoadingView();
                    }
                });
    }
}

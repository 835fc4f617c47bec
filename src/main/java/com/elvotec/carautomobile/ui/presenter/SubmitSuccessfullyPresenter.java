/*
 * Loads a paged driver list for a car and submits a car-binding request for the
 * SubmitSuccessfullyView. getListData shows the loading view itself and hides it in both outcomes.
 * getBindCar only hides a loading view it never shows, so any loading view for that request has to
 * be shown by the caller.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.view.SubmitSuccessfullyView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SubmitSuccessfullyPresenter extends BasePresenter<SubmitSuccessfullyView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public SubmitSuccessfullyPresenter() {
    }


    /**
     * All six values go to getDriverManagementList unchanged; page and num are not checked here,
     * so paging limits are left to the server.
     */
    public void getListData(String token, int car_id, int page, String begtime, String endtime, int num){
        mView.showTransLoadingView();
        myHttpApis.getDriverManagementList(token, car_id, page, begtime, endtime, num)
                .compose(RxAdapter.<ModelResponse<RegistrationVehiclesBean>>schedulersTransformer())
                .compose(RxAdapter.<ModelResponse<RegistrationVehiclesBean>>exceptionTransformer())
                .compose(lifecycle.<ModelResponse<RegistrationVehiclesBean>>bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<RegistrationVehiclesBean>>() {
                    @Override
                    public void accept(final ModelResponse<RegistrationVehiclesBean> result) throws Exception {
                        // The reply code is not inspected: whatever data the response carries,
                        // possibly null, goes straight to updateData.
                        mView.updateData(result.getData());
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On error the view gets updateData(null), so it must treat null as a
                        // failed or empty list rather than assume a payload.
                        mView.updateData(null);
                        mView.hideTransLoadingView();
                    }
                });
    }

    public void getBindCar(String token, int identity_status, String user_identity_info){
        myHttpApis.getBindCar(token, identity_status, user_identity_info)
                .compose(RxAdapter.<ResultBean>schedulersTransformer())
                .compose(RxAdapter.<ResultBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean>bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(final ResultBean result) throws Exception {
                        // The whole ResultBean, code and message included, goes to updateCar,
                        // which leaves the success check to the view.
                        mView.updateCar(result);
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The message carried by the throwable itself is toasted, not a fixed
                        // network text as in SetTradePasswordPresenter.
                        mView.showToast(throwable.message);
                        mView.hideTransLoadingView();
                    }
                });
    }


}

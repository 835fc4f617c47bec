/*
 * Handles a driver and vehicle certification flow: it sends a nine-field form, lists a user's
 * driver vehicles by page and loads certification results, each through MyHttpApis with the
 * scheduler, exception and lifecycle transformers. Overlay handling differs per method. The form
 * submission neither shows nor hides the overlay, the list only hides it, and the results call
 * both shows and hides it. Errors surface as a toast only for the form submission; the other two
 * just hide the overlay.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.bean.VehicleResultsBean;
import com.elvotec.carautomobile.ui.view.PersonalCompaniesView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PersonalCompaniesPresenter extends BasePresenter<PersonalCompaniesView> {
    /**
     * Assigned package-privately by PersonalCompaniesPresenter_MembersInjector. It is null before
     * that.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public PersonalCompaniesPresenter() {
    }

    /**
     * All nine strings reach the request unchecked, so null or empty values are sent as given.
     * Success hands the raw ResultBean to the view, and an error shows ResponseThrowable.message
     * as a toast.
     */
    public void getAddCarAuthentication(String token, String sysUserName, String idNumber, String mobile, String address, String driverlicense, String carPlate, String carBrand, String visaImg) {

        myHttpApis.getAddCarAuthentication(token, sysUserName, idNumber, mobile, address, driverlicense, carPlate, carBrand, visaImg)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    // accept takes a raw ResultBean although the Consumer is typed
                    // ResultBean<String>. Both have the same erasure, so it still overrides.
                    @Override
                    public void accept(ResultBean data) throws Exception {
                        mView.getAddCarAuthentication(data);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast(throwable.message);
                    }
                });
    }

    /**
     * The overlay is never shown here but is hidden on both paths, so a caller that wants it must
     * show it first. Success passes data.getData() to updateData, and an error gives the view no
     * data callback.
     */
    public void getListData(String token, int pageIndex, int pageSize, String sysUserName) {
        myHttpApis.getCarDriverList(token, pageIndex, pageSize, sysUserName)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<RegistrationVehiclesBean>>() {
                    @Override
                    public void accept(ModelResponse<RegistrationVehiclesBean> data) throws Exception {
                        mView.updateData(data.getData());
                        mView.hideTransLoadingView();
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }


    /**
     * The code is compared as an int. For code 1, data.getData() goes to VehicleResultsData. For
     * any other value, such as 0, data.getMsg() is shown as a toast instead. The overlay is hidden
     * after either branch.
     */
    public void getVehicleResults(String token) {
        mView.showTransLoadingView();
        myHttpApis.getVehicleResults(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<VehicleResultsBean>>() {
                    @Override
                    public void accept(ResultBean<VehicleResultsBean> data) throws Exception {
                        if (data.getCode() != 1) {
                            mView.showToast(data.getMsg());
                        } else {
                            mView.VehicleResultsData(data.getData());
                        }
                        mView.hideTransLoadingView();
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }
}

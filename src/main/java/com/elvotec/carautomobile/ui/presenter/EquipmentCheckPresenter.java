/*
 * Supports an equipment check screen. It loads car types and the licence requirement, saves an
 * edited car record and fetches a detail record, reporting each result to the attached
 * EquipmentCheckView. Every call chains the RxAdapter scheduler and exception transformers and the
 * inherited lifecycle binding before subscribing a success consumer and a ResponseThrowable
 * consumer. myHttpApis is injected after the constructor, so requests must wait for it. Only
 * getInformationDetail shows and hides the transparent loading view.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarTypeBean;
import com.elvotec.carautomobile.ui.bean.DriverInformationBean;
import com.elvotec.carautomobile.ui.bean.NeedLicenseBean;
import com.elvotec.carautomobile.ui.view.EquipmentCheckView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EquipmentCheckPresenter extends BasePresenter<EquipmentCheckView> {

    /**
     * Set by EquipmentCheckPresenter_MembersInjector or EquipmentCheckPresenter_Factory after the
     * empty constructor has run.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public EquipmentCheckPresenter() {

    }

    /**
     * Code 1 sends the server's list to selectUserCarType, and any other code sends an empty list,
     * so every response gives the view a list. A ResponseThrowable shows its message as a toast
     * instead.
     */
    public void UserCarType(String token) {
        myHttpApis.UserCarType(token,"2")
                .compose(RxAdapter.<List<CarTypeBean>>schedulersTransformer())
                .compose(RxAdapter.<List<CarTypeBean>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<List<CarTypeBean>>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List<CarTypeBean>>>() {
                    @Override
                    public void accept(ResultBean<List<CarTypeBean>> bean) throws Exception {
                        if(bean.getCode() == 1){
                            mView.selectUserCarType(bean.getData());
                        }else{
                            mView.selectUserCarType(new ArrayList<CarTypeBean>());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast(throwable.message);
                    }
                });
    }

    /**
     * The full ResultBean goes to setNeedLicense whatever its code, so the view has to check the
     * code.
     */
    public void getNeedLicense(String token,int carTypeId) {
        myHttpApis.getNeedLicense(token,carTypeId)
                .compose(RxAdapter.<NeedLicenseBean>schedulersTransformer())
                .compose(RxAdapter.<NeedLicenseBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean<NeedLicenseBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<NeedLicenseBean>>() {
                    @Override
                    public void accept(ResultBean<NeedLicenseBean> bean) throws Exception {
                        mView.setNeedLicense(bean);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast(throwable.message);
                    }
                });
    }

    /**
     * Forwards all eighteen values to myHttpApis.editCar in the same order, so a change to either
     * parameter list must keep the two in step. The response reaches onSuccess without a code
     * check, and errors become toasts.
     */
    public void editCar(String token,int id, String plateNumber, int carTypeId, String brand, String model, String color, String vin, String engineNo, String frameNo
            , String registerDate, String insureDate, String inspectDate, String remark, int status, String ownerName, String ownerPhone, String address) {
        myHttpApis.editCar(token,id, plateNumber, carTypeId, brand, model, color, vin, engineNo, frameNo
                , registerDate, insureDate, inspectDate, remark, status, ownerName, ownerPhone, address)
                .compose(RxAdapter.<String>schedulersTransformer())
                .compose(RxAdapter.<String>exceptionTransformer())
                .compose(lifecycle.<ResultBean<String>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast(throwable.message);
                    }
                });
    }

    /**
     * Shows the loader before the request so that both consumers can hide it. On a response the
     * data is passed on first and the loader hidden afterwards. On a ResponseThrowable only the
     * loader is hidden, with no toast and no view update.
     */
    public void getInformationDetail(String token, int id) {
        mView.showTransLoadingView();
        myHttpApis.getInformationDetail(token,id)
                .compose(RxAdapter.<DriverInformationBean>schedulersTransformer())
                .compose(RxAdapter.<DriverInformationBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean<DriverInformationBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<DriverInformationBean>>() {
                    @Override
                    public void accept(ResultBean<DriverInformationBean> bean) throws Exception {
                        // updateInformationData receives the whole ResultBean, so a non-1 code
                        // reaches the view as well.
                        mView.updateInformationData(bean);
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

/*
 * Backs a CarAddView screen that adds or edits a car. It loads the user's car types, asks which
 * licenses a car type needs, submits new or changed car records, and loads an existing record's
 * details. Every call goes through the injected MyHttpApis, the scheduler and exception
 * transformers, and the lifecycle binding. The result then goes to the view, or the error message
 * is shown as a toast. Only getInformationDetail shows and hides the loading view itself.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarTypeBean;
import com.elvotec.carautomobile.ui.bean.DriverInformationBean;
import com.elvotec.carautomobile.ui.bean.NeedLicenseBean;
import com.elvotec.carautomobile.ui.view.CarAddView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CarAddPresenter extends BasePresenter<CarAddView> {

   @Inject
   public CarAddPresenter() {
   }

    @Inject
    MyHttpApis myHttpApis;


    /**
     * Loads the user's car types for selection. The view always receives a list through
     * selectUserCarType: the server's list when the code is 1, and otherwise a new empty list.
     */
    public void UserCarType(String token) {
        // The second argument is always sent as "1".
        myHttpApis.UserCarType(token,"1")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List<CarTypeBean>>>() {
                    @Override
                    public void accept(ResultBean<List<CarTypeBean>> bean) throws Exception {
                        // Only code 1 counts as success here. A response with code 0, for example,
                        // gives the view an empty ArrayList and drops any data it carried.
                        if(bean.getCode()==1){
                            mView.selectUserCarType(bean.getData());
                        }else {
                            mView.selectUserCarType(new ArrayList<CarTypeBean>());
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
     * Passes the whole ResultBean to setNeedLicense without checking its code, so the view has to
     * tell success from failure itself.
     */
    public void getNeedLicense(String token,int carType) {
        myHttpApis.getNeedLicense(token,carType)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<NeedLicenseBean>>() {
                    @Override
                    public void accept(ResultBean<NeedLicenseBean> bean) throws Exception {
                            mView.setNeedLicense(bean);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast(throwable.message);
                    }
                });
    }

    //<editor-fold defaultstate="collapsed" desc="车辆添加和修改">

    public void addCar(String token, String userPhone, int carType, String carNo, String carAddress, String carKey,
                       String buyDate, String drivingTime, String insuranceTime, String inspectionTime, String driver,
                       String driverPhone, String carBody, int canUsePerson,String carColor, String carEngine,
                       String remarks) {
        // Forwards the seventeen values in the same order as the method's parameters. Most of them
        // are Strings, so swapping two would still compile and would send the wrong field.
        myHttpApis.addCar(token,userPhone,carType,carNo,carAddress,carKey,buyDate,drivingTime,insuranceTime,inspectionTime,driver,driverPhone,carBody,canUsePerson,carColor,carEngine,remarks)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast(throwable.message);
                    }
                });
    }

    /**
     * Same flow as addCar, but the car's id is the second argument and tells the API which record
     * to change. The reply also goes to onSuccess unchecked.
     */
    public void editCar(String token,  int id, String userPhone, int carType, String carNo, String carAddress,
                        String carKey, String buyDate, String drivingTime, String insuranceTime, String inspectionTime, String driver,
                        String driverPhone, String carBody, int canUsePerson,String carColor, String carEngine, String remarks) {
        myHttpApis.editCar(token,id,userPhone,carType,carNo,carAddress,carKey,buyDate,drivingTime,insuranceTime,inspectionTime,driver,driverPhone,carBody,canUsePerson,carColor,carEngine,remarks)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast(throwable.message);
                    }
                });
    }

    //</editor-fold>

    public void getInformationDetail(String token,int id) {
        // Opens the loading view before the request so that the hide calls in both consumers have
        // something to close.
        mView.showTransLoadingView();
        myHttpApis.getInformationDetail(token,id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<DriverInformationBean>>() {
                    @Override
                    public void accept(ResultBean<DriverInformationBean> bean) throws Exception {
                            // Hands over the full ResultBean without checking its code, and hides
                            // the loading view only after the view has been updated.
                            mView.updateInformationData(bean);
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A failure closes the loading view but shows no toast, unlike the other
                        // methods in this class.
                        mView.hideTransLoadingView();
                    }
                });
    }
}

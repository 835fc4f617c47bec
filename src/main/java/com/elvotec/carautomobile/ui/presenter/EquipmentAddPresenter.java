/*
 * Loads the car types and the licence requirement that an equipment form needs, and submits the
 * new equipment, reporting each result to the attached EquipmentAddView. Every request runs the
 * same chain: the RxAdapter scheduler and exception transformers, then a binding to the inherited
 * lifecycle, then a success consumer and a ResponseThrowable consumer. myHttpApis is injected
 * after the constructor returns, so no request can be made before then.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarTypeBean;
import com.elvotec.carautomobile.ui.bean.NeedLicenseBean;
import com.elvotec.carautomobile.ui.view.EquipmentAddView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EquipmentAddPresenter extends BasePresenter<EquipmentAddView> {

    /**
     * Set by EquipmentAddPresenter_MembersInjector or EquipmentAddPresenter_Factory once the empty
     * constructor has run, and null until that happens.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public EquipmentAddPresenter() {
    }

    /**
     * Sends the token with the fixed argument "2". Any response gives the view a list, and a
     * ResponseThrowable shows its message as a toast without calling selectUserCarType.
     */
    public void UserCarType(String token) {
        myHttpApis.UserCarType(token,"2")
                .compose(RxAdapter.<List<CarTypeBean>>schedulersTransformer())
                .compose(RxAdapter.<List<CarTypeBean>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<List<CarTypeBean>>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List<CarTypeBean>>>() {
                    @Override
                    public void accept(ResultBean<List<CarTypeBean>> bean) throws Exception {
                        // Code 1 marks success and passes the server data through. Any other code,
                        // for example 0, still calls selectUserCarType, but with a new empty
                        // ArrayList.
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
     * The whole ResultBean goes to setNeedLicense without a code check, so the view must judge a
     * non-1 code itself.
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
     * Sends the form values through myHttpApis.editEquipment and passes the response to onSuccess
     * whatever its code. Only a ResponseThrowable ends in a toast.
     */
    public void addEquipment(String token,int carTypeId,String typeName,String typeBrand,String equipmentLicense) {
        myHttpApis.editEquipment(token,carTypeId,typeName,typeBrand,equipmentLicense)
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

}

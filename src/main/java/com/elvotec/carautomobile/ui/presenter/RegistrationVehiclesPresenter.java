/*
 * Loads a paged, keyword-filtered car list and checks a task for the RegistrationVehiclesView,
 * each through one MyHttpApis call wrapped in the same three compose steps and bound to the view
 * lifecycle. Results reach the view through mView, which comes from BasePresenter along with
 * lifecycle. myHttpApis is set by field injection after the no-argument constructor runs, so
 * neither method works until injection and view attachment have happened.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.bean.TackBean;
import com.elvotec.carautomobile.ui.view.RegistrationVehiclesView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class RegistrationVehiclesPresenter extends BasePresenter<RegistrationVehiclesView> {

    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public RegistrationVehiclesPresenter() {
    }

    /**
     * Shows the loading view first and hides it in both callbacks, so each request is one show and
     * hide pair. A response whose string code is not "1" updates nothing but still hides the
     * loader. A failure calls updateDatas so the view can react to the missing list.
     */
    public void getListData(String token, int size, int  type, int pagenum, String kw) {
        mView.showTransLoadingView();
        myHttpApis.getCarList(token,  size,  type,  pagenum, kw)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ModelResponse<RegistrationVehiclesBean>>bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<RegistrationVehiclesBean>>() {
                    @Override
                    public void accept(ModelResponse<RegistrationVehiclesBean> response) throws Exception {
                      if (response.getCode().equals("1")) {
                            mView.updateData(response.getData());
                        }
                        mView.hideTransLoadingView();
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.updateDatas();
                        mView.hideTransLoadingView();
                    }
                });

    }

    /**
     * Unlike getListData, this passes the result to the view whatever its code, and it shows no
     * loading view although both callbacks hide one. On failure the error's message is shown as a
     * toast.
     */
    public void verifyTask(String token) {
        myHttpApis.verifyTask(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<TackBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<TackBean>>() {
                    @Override
                    public void accept(ResultBean<TackBean> bean) throws Exception {
                        mView.updateVerifyTask(bean);
                        mView.hideTransLoadingView();
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast(throwable.message);
                        mView.hideTransLoadingView();
                    }
                });
    }
    }

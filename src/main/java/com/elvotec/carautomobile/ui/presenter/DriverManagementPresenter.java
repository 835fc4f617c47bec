/*
 * Fetches the paged driver list through MyHttpApis and passes it to the attached
 * DriverManagementView while a translucent loading view is shown. The request runs through the
 * thread, error and lifecycle transformers in that order; success hands over the response payload,
 * and failure calls updateDatas instead.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.ui.bean.DriverBean;
import com.elvotec.carautomobile.ui.view.DriverManagementView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class DriverManagementPresenter extends BasePresenter<DriverManagementView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public DriverManagementPresenter() {
    }

    /**
     * page, pageSize and status are forwarded to getDriverList unchanged; mView must be non-null
     * when this is called.
     */
    public void getListData(String token, int page, int pageSize, int status){
        mView.showTransLoadingView();
        myHttpApis.getDriverList(token, page, pageSize, status)
                .compose(RxAdapter.schedulersTransformer())  //切换线程
                .compose(RxAdapter.exceptionTransformer())   //异常处理
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<DriverBean>>() {
                    @Override
                    public void accept(ModelResponse<DriverBean> bean) throws Exception {
                        mView.updateData(bean.getData());
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>(){
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        // The failure path calls updateDatas before hiding the loading view,
                        // giving the view a hook separate from updateData for a failed load.
                        mView.updateDatas();
                        mView.hideTransLoadingView();
                    }
                });
    }
}

/*
 * Fetches a page of cooperate projects, and the time horizon of one project, for the
 * ScreeningBillsView. Both go through MyHttpApis with the shared scheduler, exception and
 * lifecycle compose steps. Each request shows the loading view before it starts and hides it as
 * the first step of both callbacks, so the loader is cleared before any view update runs.
 * myHttpApis arrives by field injection after construction.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.model.result.ResultDataBean;
import com.elvotec.carautomobile.ui.bean.CooperateProjectListBean;
import com.elvotec.carautomobile.ui.bean.TimeHorizonBean;
import com.elvotec.carautomobile.ui.view.ScreeningBillsView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ScreeningBillsPresenter extends BasePresenter<ScreeningBillsView> {

    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public ScreeningBillsPresenter() {
    }



    /**
     * companyId and deleteTime go to the API as given, with no parsing or check.
     */
    public void getCooperateProject(final String token, String companyId, String deleteTime, int perPage, int page) {
        mView.showTransLoadingView();
        myHttpApis.getCooperatesProject(token, companyId, deleteTime, perPage, page)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultDataBean<CooperateProjectListBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<CooperateProjectListBean>>() {
                    @Override
                    public void accept(ResultDataBean<CooperateProjectListBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // ResultDataBean's code is compared as the string "1". On any other code,
                        // or on failure, the view gets no call beyond hiding the loader.
                        if (bean.getCode().equals("1")) {
                            // The list handed to the view is the inner data of the outer data, two
                            // levels down in the response.
                            mView.getCooperateProject(bean.getData().getData());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });

    }

    public void getTimeHorizon(String token, int projectId) {
        mView.showTransLoadingView();
        myHttpApis.getTimeHorizon(token, projectId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultBean<TimeHorizonBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<TimeHorizonBean>>() {
                    @Override
                    public void accept(ResultBean<TimeHorizonBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // Here the code is compared as the number 1, unlike the string check in
                        // getCooperateProject, and the whole ResultBean, not just its data, goes
                        // to the view.
                        if (bean.getCode() == 1) {
                            mView.getTimeHorizon(bean);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

}

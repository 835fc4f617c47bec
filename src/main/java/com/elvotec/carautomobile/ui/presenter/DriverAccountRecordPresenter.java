/*
 * Presenter that loads a project's account records and a page of cooperating projects for its
 * view. Both calls are built on MyHttpApis, pass through RxAdapter's scheduler and exception
 * transformers, and are bound to the lifecycle. The record query forwards every reply to the view
 * without checking its code, and passes null on failure, so the view's getProjectAccountRecord has
 * to accept both.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultDataBean;
import com.elvotec.carautomobile.ui.bean.CooperateProjectListBean;
import com.elvotec.carautomobile.ui.bean.ProjectAccountRecordBean;
import com.elvotec.carautomobile.ui.view.DriverAccountRecordView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class DriverAccountRecordPresenter extends BasePresenter<DriverAccountRecordView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public DriverAccountRecordPresenter() {

    }

    /**
     * This method does not show the overlay itself, but both callbacks hide it.
     */
    public void getProjectAccountRecord(String token, int projectId, int businessType
            , String checkStatus, int perPage, int page) {
        myHttpApis.getProjectAccountRecord(token, projectId, businessType, checkStatus, perPage, page)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<ProjectAccountRecordBean>>() {
                    @Override
                    public void accept(@NonNull ResultDataBean<ProjectAccountRecordBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // The reply goes to the view whatever its code, so code checks belong to
                        // the view.
                        mView.getProjectAccountRecord(bean);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        // Null signals a failed request, such as one turned into a
                        // ResponseThrowable by the exception transformer.
                        mView.getProjectAccountRecord(null);
                    }
                });
    }

    /**
     * Same request as CooperateProjectPresenter.getCooperateProject. Here the overlay is shown
     * first and hidden on both success and failure, and a failure shows no toast.
     */
    public void getCooperateProject(String token, String companyId
            , String deleteTime, int perPage, int page) {
        mView.showTransLoadingView();
        myHttpApis.getCooperatesProject(token, companyId, deleteTime, perPage, page)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<CooperateProjectListBean>>() {
                    @Override
                    public void accept(@NonNull ResultDataBean<CooperateProjectListBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // Only code "1" delivers the nested data list. Any other code leaves the
                        // view without an update.
                        if (bean.getCode().equals("1")) {
                            mView.getCooperateProject(bean.getData().getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }
}

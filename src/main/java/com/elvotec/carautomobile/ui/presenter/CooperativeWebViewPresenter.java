/*
 * Presenter for a web-view screen that deletes a statement, loads statement details and exports a
 * project's account records. All three calls go through MyHttpApis, pass through RxAdapter's
 * scheduler and exception transformers, and are bound to the lifecycle. The delete and details
 * calls show the loading overlay first. Each reports failure through a no-argument counterpart of
 * its success method, for both a non-1 code and a ResponseThrowable. The export compares a string
 * code instead of an int.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.ExportAccountRecordBean;
import com.elvotec.carautomobile.ui.bean.StatementDeletedBean;
import com.elvotec.carautomobile.ui.bean.StatementInformationBean;
import com.elvotec.carautomobile.ui.view.CooperativeWebViewView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CooperativeWebViewPresenter extends BasePresenter<CooperativeWebViewView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CooperativeWebViewPresenter() {

    }

    /**
     * Deletes the statement with the given id via getDelDeleted. Code 1 passes the full response
     * to updateDriverData. Any other code shows the server's message and then calls
     * updateDriverDatas.
     */
    public void getStatementDeleted(String token, int id) {
        mView.showTransLoadingView();
        myHttpApis.getDelDeleted(token, id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<StatementDeletedBean>>() {
                    @Override
                    public void accept(@NonNull ResultBean<StatementDeletedBean> bean) throws Exception {
                        if (bean.getCode() == 1) {
                            mView.updateDriverData(bean);
                        } else {
                            mView.showToast(bean.getMsg());
                            mView.updateDriverDatas();
                        }
                        // Here the overlay is hidden after the view update, not before, so it
                        // stays visible while the view handles the result.
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        // A ResponseThrowable also ends in updateDriverDatas, but unlike a non-1
                        // code it shows no toast.
                        mView.hideTransLoadingView();
                        mView.updateDriverDatas();
                    }
                });
    }

    /**
     * Same flow as getStatementDeleted, but for the getInformation endpoint. Results go to
     * updateInformationData, and failures go to updateInformationDatas.
     */
    public void getStatementInformation(String token, int id) {
        mView.showTransLoadingView();
        myHttpApis.getInformation(token, id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<StatementInformationBean>>() {
                    @Override
                    public void accept(@NonNull ResultBean<StatementInformationBean> bean) throws Exception {
                        if (bean.getCode() == 1) {
                            mView.updateInformationData(bean);
                        } else {
                            mView.showToast(bean.getMsg());
                            mView.updateInformationDatas();
                        }
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.updateInformationDatas();
                    }
                });
    }

    /**
     * Asks the server to export one project's records, with queryInfo passed through as given. The
     * view's exportProjectAccountRecord takes no data, so success is signalled only by that call.
     * Any other code shows the server's message.
     */
    public void exportProjectAccountRecord(String token, int projectId, String queryInfo) {
        myHttpApis.exportProjectAccountRecord(token, projectId, queryInfo)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<ExportAccountRecordBean>>() {
                    @Override
                    public void accept(@NonNull ModelResponse<ExportAccountRecordBean> bean) throws Exception {
                        if (bean.getCode().equals("1")) {
                            mView.exportProjectAccountRecord();
                        } else {
                            mView.showToast(bean.getMsg());
                        }
                        // hideTransLoadingView runs on every outcome of this method, even though
                        // the method never shows the overlay.
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }
}

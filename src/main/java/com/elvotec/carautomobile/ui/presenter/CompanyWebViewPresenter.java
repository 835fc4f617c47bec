/*
 * Fetches export content for a CompanyWebViewView. Two overloads of exportProjectPdfviews request
 * HTML for a project, one with a date range and one with an id alone. exportProjectAccountRecord
 * requests an exported account record. Each call goes through the scheduler and exception
 * transformers and the lifecycle binding, then passes the response to the view without checking
 * it. The transparent loading view is hidden on success and on failure, no method here shows it,
 * and errors produce no message.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.ExportAccountRecordBean;
import com.elvotec.carautomobile.ui.bean.HtmlRecordBean;
import com.elvotec.carautomobile.ui.view.CompanyWebViewView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CompanyWebViewPresenter extends BasePresenter<CompanyWebViewView> {
    @Inject
    public CompanyWebViewPresenter() {
    }

    @Inject
    MyHttpApis myHttpApis;

    /**
     * Passes start and end through as plain strings without parsing or checking their order.
     */
    public void exportProjectPdfviews(String token,int projectId,String start,String end) {
        myHttpApis.exportProjectPdfview(token,projectId,start,end)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<HtmlRecordBean>>() {
                    @Override
                    public void accept(ResultBean<HtmlRecordBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // Both overloads deliver to getHtmlProject, so the view cannot tell which
                        // request the result came from.
                        mView.getHtmlProject(bean);
                            }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * Asks for the same HTML result with only the token and an id, and leaves out the date range.
     */
    public void exportProjectPdfviews(String token,int id) {
        myHttpApis.exportProjectPdfview(token,id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<HtmlRecordBean>>() {
                    @Override
                    public void accept(ResultBean<HtmlRecordBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.getHtmlProject(bean);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    //导出项目账户流水
    public void exportProjectAccountRecord(String token, int projectId, int pageSize, String startDate, String endDate,
                                           String checkStatus) {
        // Only the token, projectId, the two dates and checkStatus are sent to the API.
        myHttpApis.exportProjectAccountRecord(token,projectId,startDate,endDate,checkStatus)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<ExportAccountRecordBean>>() {
                    @Override
                    public void accept(ModelResponse<ExportAccountRecordBean> response) throws Exception {
                        mView.hideTransLoadingView();
                        mView.exportProjectAccountRecord(response);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A failure only closes the loading view; the view gets no error and no
                        // toast.
                        mView.hideTransLoadingView();
                    }
                });
    }
}

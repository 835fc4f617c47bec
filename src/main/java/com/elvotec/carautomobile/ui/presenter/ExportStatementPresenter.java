/*
 * Fetches order details as a statement export and mails the resulting files, reporting both
 * outcomes to the ExportStatementView. getOrderDetailsRecord always reaches
 * exportProjectAccountRecord: with the ResultBean on a response, or with null on a
 * ResponseThrowable. sendFileToEmail shows the loader itself and splits responses by code, while a
 * ResponseThrowable reuses sendFileToEmail with the error's code and message.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.ExportAccountRecordBean;
import com.elvotec.carautomobile.ui.view.ExportStatementView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ExportStatementPresenter extends BasePresenter<ExportStatementView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public ExportStatementPresenter() {
    }

    /**
     * Forwards the filters to myHttpApis.getOrderDetailsRecord with the literal 1 placed before
     * pageSize, so callers cannot set that argument. The loader is hidden on both paths but is not
     * shown here.
     */
    public void getOrderDetailsRecord(String token, String date, String projectIds, int projectSectionId, int orderType, int accountType, int pageSize) {
        myHttpApis.getOrderDetailsRecord(token,date, projectIds, projectSectionId, orderType, accountType, 1, pageSize)
                .compose(RxAdapter.<ExportAccountRecordBean>schedulersTransformer())
                .compose(RxAdapter.<ExportAccountRecordBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean<ExportAccountRecordBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<ExportAccountRecordBean>>() {
                    @Override
                    public void accept(ResultBean<ExportAccountRecordBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.exportProjectAccountRecord(bean);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        // On failure the view receives null, so exportProjectAccountRecord must
                        // check for null before it reads the bean.
                        mView.exportProjectAccountRecord(null);
                    }
                });
    }

    /**
     * Shows the loader up front, and every path below hides it again.
     */
    public void sendFileToEmail(String token,String fileNames, String mailTo) {
        mView.showTransLoadingView();
        myHttpApis.sendFileToEmail(token,fileNames, mailTo)
                .compose(RxAdapter.<List>schedulersTransformer())
                .compose(RxAdapter.<List>exceptionTransformer())
                .compose(lifecycle.<ResultBean<List>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // When the code is not 1 the server's message is shown as a toast.
                        if(bean.getCode() == 1){
                            mView.sendFileToEmail(bean.getCode(),bean.getMsg());
                        } else {
                            mView.showToast(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        // A thrown error reaches the same view method as a success, for example
                        // sendFileToEmail(code, message) with the exception's own code, so the
                        // view must branch on the code.
                        mView.sendFileToEmail(throwable.code,throwable.message);
                    }
                });
    }

}

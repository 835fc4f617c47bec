/*
 * Handles an account record export screen. It requests an export, asks for a file preview and
 * mails files to an address, reporting each result to the ExportAccountRecordView. The export call
 * yields a ModelResponse and the other two a ResultBean, but all three share the transformer
 * chain, the lifecycle binding and a ResponseThrowable handler. Every handler hides the
 * transparent loader. previewFile and sendFileToEmail show it first, while
 * exportProjectAccountRecord only hides it.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.ExportAccountRecordBean;
import com.elvotec.carautomobile.ui.view.ExportAccountRecordView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ExportAccountRecordPresenter extends BasePresenter<ExportAccountRecordView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public ExportAccountRecordPresenter() {
    }

    /**
     * Hides the loader, then passes the ModelResponse to the view without a code check. A
     * ResponseThrowable only hides the loader, with no toast and no view call.
     */
    public void exportProjectAccountRecord(String token,int id, String checkStatus) {
        myHttpApis.exportProjectAccountRecord(token,id, checkStatus)
                .compose(RxAdapter.<ExportAccountRecordBean>schedulersTransformer())
                .compose(RxAdapter.<ExportAccountRecordBean>exceptionTransformer())
                .compose(lifecycle.<ModelResponse<ExportAccountRecordBean>>bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<ExportAccountRecordBean>>() {
                    @Override
                    public void accept(ModelResponse<ExportAccountRecordBean> response) throws Exception {
                        mView.hideTransLoadingView();
                        mView.exportProjectAccountRecord(response);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * Calls previewFile on the view only for code 1. Any other code, and any ResponseThrowable,
     * just hides the loader and shows no message.
     */
    public void previewFile(String token,String fileId) {
        mView.showTransLoadingView();
        myHttpApis.previewFile(token,fileId)
                .compose(RxAdapter.<ExportAccountRecordBean>schedulersTransformer())
                .compose(RxAdapter.<ExportAccountRecordBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean<ExportAccountRecordBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<ExportAccountRecordBean>>() {
                    @Override
                    public void accept(ResultBean<ExportAccountRecordBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        if(bean.getCode() == 1){
                            mView.previewFile();
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * Code 1 reports (1, msg) through sendFileToEmail, and any other code shows msg as a toast. A
     * ResponseThrowable also goes to sendFileToEmail, with its own code and message, so that view
     * method must tell success from failure by the code.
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
                        // The loader is hidden before any branch, so every response clears it
                        // before the view reacts.
                        mView.hideTransLoadingView();
                        if(bean.getCode() == 1){
                            mView.sendFileToEmail(bean.getCode(),bean.getMsg());
                        }else{
                            mView.showToast(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.sendFileToEmail(throwable.code,throwable.message);
                    }
                });
    }

}

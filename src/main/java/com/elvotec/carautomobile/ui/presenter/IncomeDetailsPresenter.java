/*
 * Requests the income details for one id through MyHttpApis and gives the resulting ResultBean to
 * an IncomeDetailsView. The request goes through the same scheduler, exception and lifecycle
 * transformers as the other presenters here.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.IncomeDetailsBean;
import com.elvotec.carautomobile.ui.view.IncomeDetailsView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * @class describe
 * 导出账单
 */

public class IncomeDetailsPresenter extends BasePresenter<IncomeDetailsView> {

    /**
     * Assigned by IncomeDetailsPresenter_MembersInjector after construction; null until then.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public IncomeDetailsPresenter() {

    }

    /**
     * 导出账单接口
     * @param token
     * @param id
     */
    public void exportIncomeDetails(String token, int id) {


        // The result reaches getIncomeDetailsProject with no code check, so the view receives
        // failed responses too and must read the code itself.
        myHttpApis.exportIncomeDetails(token, id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle() )
                .subscribe(new Consumer<ResultBean<IncomeDetailsBean>>() {
                    @Override
                    public void accept(ResultBean<IncomeDetailsBean> bean) throws Exception {
                        // The overlay is hidden on both the success path and the error path; this
                        // method never shows it itself.
                        mView.hideTransLoadingView();
                        mView.getIncomeDetailsProject(bean);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A failure only hides the overlay; no message is shown.
                        mView.hideTransLoadingView();
                    }
                });
    }
}

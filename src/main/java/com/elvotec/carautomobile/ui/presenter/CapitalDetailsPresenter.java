/*
 * Loads a paged list of capital details for a CapitalDetailsView. getCapitalDetails sends the
 * token and paging values through the injected MyHttpApis. The result then passes through the
 * library's scheduler and exception transformers and is bound to the view's lifecycle. On success
 * the item list goes to the view; on failure the error message is shown as a toast. In both cases
 * the transparent loading view is hidden, though this presenter never shows it.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultDataBean;
import com.elvotec.carautomobile.ui.bean.CapitalDetailsBean;
import com.elvotec.carautomobile.ui.view.CapitalDetailsView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CapitalDetailsPresenter extends BasePresenter<CapitalDetailsView> {

   @Inject
   public CapitalDetailsPresenter() {
   }

    /**
     * Set by injection after the constructor runs, so getCapitalDetails depends on injection
     * having finished.
     */
    @Inject
    MyHttpApis myHttpApis;

    public void getCapitalDetails(String token,int perPage, int page) {
        myHttpApis.getCapitalDetails(token,perPage,page)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<CapitalDetailsBean>>() {
                    @Override
                    public void accept(ResultDataBean<CapitalDetailsBean> bean) throws Exception {
                            mView.hideTransLoadingView();
                            // The items sit two levels down: the outer getData() returns the paged
                            // object, and its own getData() returns the list.
                            mView.getCapitalDetails(bean.getData().getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(throwable.message);
                    }
                });
    }



}

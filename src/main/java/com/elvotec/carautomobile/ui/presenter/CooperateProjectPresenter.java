/*
 * Presenter that fetches one page of cooperating projects for a company and hands the list to its
 * view. The request goes through MyHttpApis.getCooperatesProject, passes through RxAdapter's
 * scheduler and exception transformers, and is bound to the lifecycle. Only the subscribe
 * callbacks touch the view.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ResultDataBean;
import com.elvotec.carautomobile.ui.bean.CooperateProjectListBean;
import com.elvotec.carautomobile.ui.view.CooperateProjectView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CooperateProjectPresenter extends BasePresenter<CooperateProjectView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CooperateProjectPresenter() {

    }

    /**
     * Passes the token, company id, delete-time filter and paging values through unchanged. The
     * view receives bean.getData().getData(), the data nested inside the response's data, and only
     * when the code equals "1".
     */
    public void getCooperateProject(String token, String companyId
            , String deleteTime, int perPage, int page) {
        myHttpApis.getCooperatesProject(token, companyId, deleteTime, perPage, page)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<CooperateProjectListBean>>() {
                    @Override
                    public void accept(@NonNull ResultDataBean<CooperateProjectListBean> bean) throws Exception {
                        // Hidden before the code check, so any other code also clears the overlay
                        // and leaves the view's list untouched.
                        mView.hideTransLoadingView();
                        if (bean.getCode().equals("1")) {
                            mView.getCooperateProject(bean.getData().getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        // Failures show a fixed network-error toast and do not hide the overlay.
                        mView.showToast("网络异常");
                    }
                });
    }
}

/*
 * Loads the type detail list for the SelectiveTypeView through one MyHttpApis call, composed with
 * the same scheduler, exception and lifecycle steps as the other presenters here. The flow matches
 * the car list load. It shows the loader, updates the view only when the string code equals "1",
 * hides the loader in both callbacks, and calls updateDatas on failure.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.ui.bean.TypeBean;
import com.elvotec.carautomobile.ui.view.SelectiveTypeView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SelectiveTypePresenter extends BasePresenter<SelectiveTypeView> {

    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public SelectiveTypePresenter() {
    }


    public void getListData(String token) {
        mView.showTransLoadingView();
        myHttpApis.getTypeDetail(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ModelResponse<TypeBean>>bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<TypeBean>>() {
                    @Override
                    public void accept(ModelResponse<TypeBean> response) throws Exception {
                        // Codes other than "1" leave the view's data untouched while still hiding
                        // the loader.
                        if (response.getCode().equals("1")) {
                            mView.updateData(response.getData());
                        }
                        mView.hideTransLoadingView();
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.updateDatas();
                        mView.hideTransLoadingView();
                    }
                });

    }

}

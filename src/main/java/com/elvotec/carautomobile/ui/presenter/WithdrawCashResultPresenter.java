/*
 * Presenter for the withdrawal-result view. It holds only an injected MyHttpApis and has no
 * behaviour of its own.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.ui.view.WithdrawCashResultView;
import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 提现结果
 */

public class WithdrawCashResultPresenter extends BasePresenter<WithdrawCashResultView> {
    /**
     * The field is package-private so the injector in this package can assign it.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public WithdrawCashResultPresenter() {

    }
}

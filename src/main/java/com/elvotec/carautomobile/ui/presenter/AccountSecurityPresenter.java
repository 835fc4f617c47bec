/*
 * Presenter for the account security view; it holds an injected MyHttpApis but starts no requests
 * of its own.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.ui.view.AccountSecurityView;
import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

public class AccountSecurityPresenter extends BasePresenter<AccountSecurityView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public AccountSecurityPresenter() {

    }
}

/*
 * Presenter for the signature view; it holds an injected MyHttpApis but issues no requests, so the
 * view gets no callbacks from it.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.ui.view.SignatureView;
import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

public class SignaturePresenter extends BasePresenter<SignatureView>{
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public SignaturePresenter() {
    }




}

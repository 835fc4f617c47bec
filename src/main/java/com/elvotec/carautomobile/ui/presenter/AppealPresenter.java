/*
 * Holds an injected MyHttpApis for appeals; it extends BasePresenter raw, with no view type.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

public class AppealPresenter extends BasePresenter {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public AppealPresenter() {

    }
}

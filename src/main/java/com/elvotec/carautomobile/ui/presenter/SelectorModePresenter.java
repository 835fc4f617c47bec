/*
 * Holds only an injected MyHttpApis for the SelectorModeView and defines no request methods of its
 * own.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.ui.view.SelectorModeView;
import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

public class SelectorModePresenter extends BasePresenter<SelectorModeView> {

    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public SelectorModePresenter() {
    }

}

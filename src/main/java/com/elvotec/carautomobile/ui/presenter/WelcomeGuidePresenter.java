/*
 * Holds an injected MyHttpApis for a WelcomeGuideView but sends no requests; it only gives the
 * view a presenter to attach to.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.ui.view.WelcomeGuideView;
import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

public class WelcomeGuidePresenter extends BasePresenter<WelcomeGuideView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public WelcomeGuidePresenter() {
    }

}

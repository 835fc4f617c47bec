/*
 * Presenter for the export-succeeded view; it only receives an injected MyHttpApis and issues no
 * requests.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.ui.view.ExportSucceedView;
import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * @class describe
 * 导出成功
 */

public class ExportSucceedPresenter extends BasePresenter<ExportSucceedView> {
    /**
     * Package-private so the injector can assign it directly.
     */
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public ExportSucceedPresenter() {
    }
}

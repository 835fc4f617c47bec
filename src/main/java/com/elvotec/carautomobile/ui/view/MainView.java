/*
 * Declares one callback that hands a VersionBean to the implementing view.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.ui.bean.VersionBean;
import com.vs.library.mvp.BaseView;

public interface MainView  extends BaseView {

    void updateVersionData(VersionBean VersionBean);
}

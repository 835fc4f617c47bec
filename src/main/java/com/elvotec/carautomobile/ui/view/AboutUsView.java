/*
 * Callback contract for the about page, which receives a VersionBean to display.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.ui.bean.VersionBean;
import com.vs.library.mvp.BaseView;

/**
 * 关于
 */
public interface AboutUsView extends BaseView {
    void updateVersionData(VersionBean versionBean);
}

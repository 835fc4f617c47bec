/*
 * View contract for driver management. It has one callback with a driver list and one without
 * data.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.ui.bean.DriverBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

/**
 * 司机管理  页面
 */
public interface DriverManagementView extends BaseView {
    void updateData(List<DriverBean> data);

    void updateDatas();
}

/*
 * View contract for adding a driver. One callback receives a single driver result, and the other
 * is signalled without any data.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.DriverByMobileBean;
import com.vs.library.mvp.BaseView;

/**
 * 添加司机
 */
public interface AddBindingView extends BaseView {
    void updateDriverData(ResultBean<DriverByMobileBean> data);
    void updateDriverDatas();
}

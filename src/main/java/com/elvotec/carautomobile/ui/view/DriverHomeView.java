/*
 * View contract for the driver home page. It receives the driver's home data and a separate
 * untyped result about vehicle-adding progress.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.DriverHomeBean;
import com.vs.library.mvp.BaseView;

/**
 * 首页 司机页面
 */
public interface DriverHomeView extends BaseView {
    void updateDriverData(ResultBean<DriverHomeBean> data);
    void updateDriverDataAdd(ResultBean data);//添加车辆进度
}

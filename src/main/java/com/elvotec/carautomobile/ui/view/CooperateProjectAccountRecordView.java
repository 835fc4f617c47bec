/*
 * View contract for the project account-record page. It receives a paged record result and three
 * lists used to fill the project selectors for cooperation, licence and warning projects. Every
 * callback may throw JSONException.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultDatasBean;
import com.elvotec.carautomobile.ui.bean.CooperatesProjectListBean;
import com.elvotec.carautomobile.ui.bean.LicenseProjectListBean;
import com.elvotec.carautomobile.ui.bean.OrderAccountRecordBean;
import com.elvotec.carautomobile.ui.bean.WardingProjectListBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

import org.json.JSONException;

/**
 * 合作项目 页面
 */
public interface CooperateProjectAccountRecordView extends BaseView {
    /**
     * This method takes no arguments, so the call itself is the only thing passed to the view.
     */
    void getProjectAccountRecords() throws JSONException;

    /**
     * The records come wrapped in ResultDatasBean, unlike the plain lists passed to the selector
     * callbacks.
     */
    void getProjectAccountRecord(ResultDatasBean<OrderAccountRecordBean> data) throws JSONException;

    void getCooperateProject(List<CooperatesProjectListBean> data) throws JSONException;

    void getLicenseProject(List<LicenseProjectListBean> data) throws JSONException;
    /*初始化预警项目下拉框*/
    void getWardingProject(List<WardingProjectListBean> data) throws JSONException;
}

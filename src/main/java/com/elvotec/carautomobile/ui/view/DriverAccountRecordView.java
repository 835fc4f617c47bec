/*
 * View contract for a driver's account statement. It receives the statement records wrapped in
 * ResultDataBean and the list of cooperation projects available for filtering.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultDataBean;
import com.elvotec.carautomobile.ui.bean.CooperateProjectListBean;
import com.elvotec.carautomobile.ui.bean.ProjectAccountRecordBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

import org.json.JSONException;

/**
 * 司机流水对账单
 */
public interface DriverAccountRecordView extends BaseView {
    void getProjectAccountRecord(ResultDataBean<ProjectAccountRecordBean> data) throws JSONException;

    void getCooperateProject(List<CooperateProjectListBean> data) throws JSONException;
}

/*
 * View contract for the cooperation-project list. Its one callback receives the projects and may
 * throw JSONException.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.ui.bean.CooperateProjectListBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

import org.json.JSONException;

/**
 * 合作项目 页面
 */
public interface CooperateProjectView extends BaseView {
    void getCooperateProject(List<CooperateProjectListBean> data) throws JSONException;
}

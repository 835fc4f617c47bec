/*
 * Declares two callbacks, both allowed to throw JSONException: one receives a TimeHorizonBean
 * wrapped in ResultBean, the other a plain list of CooperateProjectListBean.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CooperateProjectListBean;
import com.elvotec.carautomobile.ui.bean.TimeHorizonBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

import org.json.JSONException;

public interface ScreeningBillsView  extends BaseView {
    void getTimeHorizon(ResultBean<TimeHorizonBean> model) throws JSONException;
    void getCooperateProject(List<CooperateProjectListBean> list) throws JSONException;

}

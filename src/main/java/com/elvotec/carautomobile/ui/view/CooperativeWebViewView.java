/*
 * View contract for the cooperation-agreement page, where every callback may throw JSONException.
 * It has typed callbacks for statement information and statement deletion, and argument-less
 * counterparts.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.StatementDeletedBean;
import com.elvotec.carautomobile.ui.bean.StatementInformationBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

/**
 * 合作协议 页面
 */
public interface CooperativeWebViewView extends BaseView {

    /**
     * This method and updateDriverDatas take no data and pair with the typed updateInformationData
     * and updateDriverData callbacks below.
     */
    void updateInformationDatas() throws JSONException;

    void updateDriverDatas() throws JSONException;

    void updateInformationData(ResultBean<StatementInformationBean> data) throws JSONException;

    void updateDriverData(ResultBean<StatementDeletedBean> data) throws JSONException;
    /*h5导出对账单*/
    void exportProjectAccountRecord() throws JSONException;
}

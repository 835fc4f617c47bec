/*
 * View contract for the page that shows a company agreement. It receives that page's content and
 * the result of exporting the company statement.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.ExportAccountRecordBean;
import com.elvotec.carautomobile.ui.bean.HtmlRecordBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

/**
 * 展示企业协议 页面
 */
public interface CompanyWebViewView extends BaseView {
    /**
     * The content arrives wrapped in ResultBean, whereas the export callback below receives a
     * ModelResponse.
     */
    void getHtmlProject(ResultBean<HtmlRecordBean> data) throws JSONException;

    /**
     * 导出公司流水对账单
     * @param data
     * @throws JSONException
     */
    void exportProjectAccountRecord(ModelResponse<ExportAccountRecordBean> data) throws JSONException;
}

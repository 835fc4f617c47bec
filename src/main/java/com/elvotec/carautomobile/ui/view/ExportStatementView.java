/*
 * View contract for exporting a statement. Unlike ExportAccountRecordView, it receives the export
 * result wrapped in ResultBean and has no preview callback.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.ExportAccountRecordBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

/**
 * 导出账单
 */

public interface ExportStatementView extends BaseView {
    void exportProjectAccountRecord(ResultBean<ExportAccountRecordBean> data) throws JSONException;

    void sendFileToEmail(int id, String html2pdfEmail) throws JSONException;
}

/*
 * View contract for exporting account records. It receives the export result as a ModelResponse,
 * an id with an email address for sending the file, and a call to preview it.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.ui.bean.ExportAccountRecordBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

/**
 * 导出账目 页面
 */
public interface ExportAccountRecordView extends BaseView {
    void exportProjectAccountRecord(ModelResponse<ExportAccountRecordBean> data) throws JSONException;

    void sendFileToEmail(int id, String html2pdfEmail) throws JSONException;

    void previewFile() throws JSONException;
}

package com.tencent.map.navi.report.upload.callback;

/**
 * 问题反馈提交结果的回调
 */
public interface ReportCallback {
    /**
     * Success and failure are separate calls, and neither carries details of the result.
     */
    void onReportSuccess();

    void onReportFailure();
}

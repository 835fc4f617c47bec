/*
 * Upload result callback: on success it shows a thank-you toast on the manager's activity, and on
 * failure it only writes an error log.
 */
package com.tencent.map.navi.feedback.screen.report;

import com.tencent.map.navi.reporting.upload.callback.ReportCallback;
import com.tencent.map.navi.toast.TencentToastTipsManager;
import com.tencent.navi.surport.logutil.TLog;

class ReportFeedbackCallback implements ReportCallback {

    final OneKeyReportManager manager;

    ReportFeedbackCallback(final OneKeyReportManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReportSuccess() {
        // Created on first success and stored on the manager, so later successes reuse the same
        // tips manager.
        if (manager.toastTipsManager == null) {
            manager.toastTipsManager = new TencentToastTipsManager();
        }
        manager.toastTipsManager.showTips(manager.activity, 0,
                "问题上报成功，感谢您的反馈");
    }

    @Override
    public void onReportFailure() {
        TLog.e("OneKeyReport", 1, "onFeedbackError !!");
    }
}

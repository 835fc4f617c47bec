/*
 * Relays the result of a FeedbackSubmitter submission to the caller's ReportCallback. On success
 * it first deletes the owning UploadPercentor's stored key, using the static context, so a later
 * resumeUpload will not pick it up again. On failure the key stays stored.
 */
package com.tencent.map.navi.feedback.screen.percentor;

import com.tencent.map.navi.report.upload.store.FeedbackKeyStore;
import com.tencent.map.navi.report.upload.callback.ReportCallback;
import com.tencent.map.navi.feedback.upload.FeedbackSubmitter;

class TokenRequestCallback implements FeedbackSubmitter.FeedbackListener{

    final UploadPercentor uploadPercentor;
    final ReportCallback reportCallback;

    TokenRequestCallback(UploadPercentor percentor, ReportCallback callback) {
        super();
        this.uploadPercentor = percentor;
        this.reportCallback = callback;
    }

    @Override
    public void onFailure(String message) {
        if(this.reportCallback != null) {
            this.reportCallback.onReportFailure();
        }

    }

    @Override
    public void onSuccess() {
        FeedbackKeyStore.removeKey(UploadPercentor.mContext, uploadPercentor.mKey);
        if(this.reportCallback != null) {
            this.reportCallback.onReportSuccess();
        }

    }
}

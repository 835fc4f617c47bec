/*
 * Turns the network reply for a feedback submission into a call on the owning FeedbackSubmitter's
 * listener.
 */
package com.tencent.map.navi.feedback.upload;

import android.util.Log;

import com.tencent.navi.surport.net.NetManager;
import com.tencent.map.navi.support.net.NetResult;

class FeedbackSubmitCallback implements NetManager.OnNetCallback {
    final FeedbackSubmitter submitter;

    FeedbackSubmitCallback(FeedbackSubmitter submitter) {
        this.submitter = submitter;
    }

    @Override
    public void onNetResult(int id, NetResult result) {
        // Success needs both a successful result and a body containing the substring "success";
        // anything else reports failure with an empty message.
        if (!result.success() || !result.getData().contains("success")) {
            this.submitter.listener.onFailure("");
        } else {
            Log.d("FeedbackModle", "FeedbackModle : " + result.getData());
            this.submitter.listener.onSuccess();
        }
    }
}

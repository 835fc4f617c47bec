/*
 * Parses a successful token reply into an UploadResponse and hands it to the owning TokenFetcher's
 * listener.
 */
package com.tencent.map.navi.feedback.upload;

import com.tencent.map.navi.report.upload.model.UploadResponse;
import com.tencent.navi.surport.net.NetManager;
import com.tencent.map.navi.support.net.NetResult;

import org.json.JSONException;

class TokenResponseCallback implements NetManager.OnNetCallback {
    final TokenFetcher fetcher;

    TokenResponseCallback(TokenFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onNetResult(int msgId, NetResult result) {
        // A null result, a failed result or a reply that fails to parse ends here without calling
        // the listener, so the caller gets no callback in those cases.
        if (result != null) {
            if (result.success()) {
                try {
                    UploadResponse res = UploadResponse.parse(result.getData());
                    if (this.fetcher.listener != null) {
                        this.fetcher.listener.onTokenReceived(res);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

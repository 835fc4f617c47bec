/*
 * Receives the token fetched for an UploadPercentor and starts the file upload with it. The token
 * string becomes the Authorization header and the file's byte length becomes Content-Length.
 * CosUploader then sends mFile to the URL that came with the token, and its listener takes over
 * from there.
 */
package com.tencent.map.navi.feedback.screen.percentor;

import android.util.Log;

import com.tencent.map.navi.report.upload.model.UploadResponse;
import com.tencent.map.navi.feedback.upload.TokenFetcher;

import java.util.TreeMap;

class UploadAuthCallback implements TokenFetcher.TokenListener{

	final UploadPercentor uploadPercentor;

	UploadAuthCallback(UploadPercentor uploadPersennter) {
		super();
		this.uploadPercentor = uploadPersennter;
	}

	@Override
	public void onTokenReceived(UploadResponse response) {
		Log.d("UploadPercentor", response.token.token);
		// Without an uploader nothing is sent and the ReportCallback is never told.
		if(uploadPercentor.fileUploader != null) {
			// A TreeMap keeps the header names in sorted order.
			TreeMap<String, String> heads = new TreeMap<String, String>();
			String acontent = response.token.token;
			heads.put("Authorization", acontent);
			heads.put("Content-Length", "" + uploadPercentor.mFile.length());
			Log.d("SignHepler", uploadPercentor.mFile + "  " + uploadPercentor.mFile.length() + " 请求服务器");
			uploadPercentor.fileUploader.upload(uploadPercentor.mFile, response.token.url, heads);
		}
	}
}

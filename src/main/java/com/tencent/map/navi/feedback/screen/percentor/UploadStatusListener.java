package com.tencent.map.navi.feedback.screen.percentor;

import com.tencent.map.navi.feedback.upload.CosUploader;
import com.tencent.navi.surport.logutil.TLog;

/**
 * After a successful upload, submits the feedback key; a failure is logged and reported to the
 * callback, and the key stays stored for resumeUpload.
 */
class UploadStatusListener implements CosUploader.UploadListener{

	final UploadPercentor	uploadPercentor;

	UploadStatusListener(UploadPercentor percentor) {
		super();
		this.uploadPercentor = percentor;
	}

	@Override
	public void onUploadFailure() {
		TLog.e("UploadPercentor", 1, "report onUploadErr!!" + uploadPercentor.mFile);
		if(uploadPercentor.reportCallback != null) {
			uploadPercentor.reportCallback.onReportFailure();
		}
	}

	@Override
	public void onUploadSuccess() {
		uploadPercentor.tokenRequester.submitFeedback(uploadPercentor.mKey);
	}

}

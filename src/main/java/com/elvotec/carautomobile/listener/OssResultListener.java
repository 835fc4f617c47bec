/*
 * Generic callback for an upload-style task: progress text, two error paths, then completion as
 * one URL and flag, or as a list of T.
 */
package com.elvotec.carautomobile.listener;

import java.util.List;

public interface OssResultListener<T> {
    void onProgress(String s);

    void onError(String e);

    void onFailed(String e);

    void onComplete(String cloudUrl, String ossFlag);

    void onCompleteList(List<T> mUploadList);
}

package com.elvotec.carautomobile.utils;

import com.elvotec.carautomobile.listener.OssResultListener;

import java.util.List;

/**
 * 上传回调的空实现，按需覆写
 */
public class SimpleOssListener implements OssResultListener<Object> {
    @Override
    public void onProgress(String s) {
    }

    @Override
    public void onError(String e) {
    }

    @Override
    public void onFailed(String e) {
    }

    @Override
    public void onComplete(String objectName, String url) {
    }

    @Override
    public void onCompleteList(List<Object> mUploadList) {
    }
}

package com.vs.library.mvp.IView;

/**
 * 发起网络请求时显示的弹框
 */
public interface ITransView {
    /**
     * 显示进度等待提示框
     */
    void showTransLoadingView();

    /**
     * 隐藏进度等待提示框
     */
    void hideTransLoadingView();

}

package com.vs.library.mvp.IView;

/**
 * 加载页面数据时候显示的弹框
 */
public interface ILoadView {
    /**
     * 显示页面加载时候的弹框
     */
    void showInitLoadView();

    /**
     * 隐藏页面加载时候的弹框
     */
    void hideInitLoadView();
}

/*
 * Lets a presenter show or hide the network-error view.
 */
package com.vs.library.mvp.IView;

public interface INetErrView {
    /**
     * 显示网络连接错误的view
     */
    void showNetWorkErrView();

    /**
     * 隐藏网络连接错误的View
     */
    void hideNetWorkErrView();

}

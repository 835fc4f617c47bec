/*
 * Shows the empty-data page, optionally with a given resource id, or hides it.
 */
package com.vs.library.mvp.IView;

public interface INoDataView {
    /**
     * 显示没有数据的空白页面
     */
    void showNoDataView(int noDataResourceId);

    /**
     * 显示没有数据的页面
     */
    void showNoDataView();

    /**
     * 隐藏数据空白页
     */
    void hideNoDataView();

}

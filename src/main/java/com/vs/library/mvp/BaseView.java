/*
 * Combines the toast, empty-page, progress, network-error and loading-dialog contracts, and adds
 * onError for a message supplied by the server.
 */
package com.vs.library.mvp;

import com.vs.library.mvp.IView.ILoadView;
import com.vs.library.mvp.IView.INetErrView;
import com.vs.library.mvp.IView.INoDataView;
import com.vs.library.mvp.IView.IToastView;
import com.vs.library.mvp.IView.ITransView;

public interface BaseView extends IToastView, INoDataView, ITransView, INetErrView, ILoadView{
    /**
     * 获取数据失败，后台提示的
     * @param errorMsg
     */
    void onError(String errorMsg);
}

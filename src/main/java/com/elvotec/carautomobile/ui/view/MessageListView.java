/*
 * Declares callbacks for a notice list delivered as a ResultListDataBean, a payload-free
 * getNotices, and two read-state results carried in raw ResultBean values.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.model.result.ResultListDataBean;
import com.elvotec.carautomobile.ui.bean.NoticeBean;
import com.vs.library.mvp.BaseView;

public interface MessageListView extends BaseView {

    void getNotice(ResultListDataBean<NoticeBean> model);
    void getNotices();
    void onBeenRead(ResultBean resultBean);
    void onBeenReads(ResultBean resultBean);
}

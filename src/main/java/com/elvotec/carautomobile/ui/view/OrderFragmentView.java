/*
 * Declares callbacks for an order list given as a plain List of OrderListBean, plus two detail
 * results wrapped in ResultBean, one holding OderDetail and one holding DeviceOrderBean. None
 * declares JSONException.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.bean.OrderListBean;
import com.elvotec.carautomobile.ui.device.model.DeviceOrderBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface OrderFragmentView  extends BaseView {
    void getOderList(List<OrderListBean> orderListBeans);
    void getOderDetail(ResultBean<OderDetail> model);
    void getDeviceOrderDetail(ResultBean<DeviceOrderBean> model);
}

/*
 * Callbacks through which the order-taking presenter reports results. Those the presenter calls
 * receive null when the request failed.
 */
package com.elvotec.carautomobile.ui.device.order.taking;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.device.model.DeviceOrderBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface DeviceOrderTakingView extends BaseView {

    void updateSubmit(ResultBean resultBean);

    void updateAuto(ResultBean resultBean);

    /**
     * Receives only the car list, without the response code or message.
     */
    void onCarList(List<RegistrationVehiclesBean> list);

    void OderDetail(ResultBean<DeviceOrderBean> data);

}

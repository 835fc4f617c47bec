/*
 * View contract for the driver information page. It receives the driver's details, the registered
 * vehicles, and untyped results for authorisation, unbinding and vehicle updates.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.DriverHomeBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

/**
 * 司机信息页面
 */
public interface DriverInformationView extends BaseView {
    void updateDriverData(ResultBean<DriverHomeBean> data);

    void updateDetailAuth(ResultBean data);

    void updateData(List<RegistrationVehiclesBean> data);

    void updateUnbundleData(ResultBean data);

    void updateCar(ResultBean data);
}

/*
 * Callbacks through which a presenter delivers driver lists, a wrapped driver-information result
 * and the results of driver update and delete calls; updateDatas carries no data.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.DriverBean;
import com.elvotec.carautomobile.ui.bean.DriverInformationBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface VehicleInformationView extends BaseView {

    void updateData(List<DriverBean> driverBean);

    void updateInformationData(ResultBean<DriverInformationBean> driverBean);

    void updateDriver(ResultBean driverBean);

    void updateDeleteData(ResultBean driverBean);

    void updateDatas();
}

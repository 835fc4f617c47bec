/*
 * View contract for vehicle details. It declares the same four callbacks as CarAddView, including
 * driver information, the car-type list and the licence requirement.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarTypeBean;
import com.elvotec.carautomobile.ui.bean.DriverInformationBean;
import com.elvotec.carautomobile.ui.bean.NeedLicenseBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

/**
 * 车辆详情
 */
public interface EquipmentCheckView extends BaseView {
    void updateInformationData(ResultBean<DriverInformationBean> data);
    void onSuccess(ResultBean data);
    void selectUserCarType(List<CarTypeBean> data);
    void setNeedLicense(ResultBean<NeedLicenseBean> data);
}

/*
 * View contract for adding equipment. It has the same success, car-type and licence-requirement
 * callbacks as CarAddView, but no driver-information callback.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarTypeBean;
import com.elvotec.carautomobile.ui.bean.NeedLicenseBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

/**
 * 车辆新增
 */
public interface EquipmentAddView extends BaseView {
    void onSuccess(ResultBean data);
    void selectUserCarType(List<CarTypeBean> data);
    void setNeedLicense(ResultBean<NeedLicenseBean> data);
}

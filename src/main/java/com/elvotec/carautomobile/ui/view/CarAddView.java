/*
 * View contract for the add-vehicle page. It receives driver information, the list of car types,
 * the licence requirement, and a plain success result.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarTypeBean;
import com.elvotec.carautomobile.ui.bean.DriverInformationBean;
import com.elvotec.carautomobile.ui.bean.NeedLicenseBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

/**
 *  添加车辆 页面
 */
public interface CarAddView extends BaseView {
     void updateInformationData(ResultBean<DriverInformationBean> data);

     /**
      * This takes a raw ResultBean with no type argument, so the payload is untyped here.
      */
     void onSuccess(ResultBean data);

     void selectUserCarType(List<CarTypeBean> data);

     void setNeedLicense(ResultBean<NeedLicenseBean> data);
}

/*
 * View contract for a company's vehicles. It receives the vehicle list, an untyped add-vehicle
 * authentication result, and an unbinding result.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.bean.VehicleResultsBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

/**
 * 企业车辆
 */
public interface EnterpriseCompaniesView extends BaseView {
    /**
     * This reuses RegistrationVehiclesBean, the same element type DriverInformationView receives.
     */
    void updateData(List<RegistrationVehiclesBean> data);
    void  getAddCarAuthentication(ResultBean data);
    /*企业解绑*/
    void VehicleResultsData(VehicleResultsBean data);
}

/*
 * Declares callbacks that receive a raw ResultBean in getAddCarAuthentication, a list of
 * RegistrationVehiclesBean, and a VehicleResultsBean; none declares a checked exception.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.bean.VehicleResultsBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface PersonalCompaniesView extends BaseView {
    void getAddCarAuthentication(ResultBean model);
    void updateData(List<RegistrationVehiclesBean> bean);
    void VehicleResultsData(VehicleResultsBean bean);

}

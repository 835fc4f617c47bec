/*
 * Declares callbacks that take a list of RegistrationVehiclesBean and a raw ResultBean in
 * updateCar, neither declaring a checked exception.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface SubmitSuccessfullyView extends BaseView {
    void updateData(List<RegistrationVehiclesBean> bean);
    void updateCar(ResultBean bean);

}

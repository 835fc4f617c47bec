/*
 * Declares a payload-free updateDatas, an updateData that takes a list of
 * RegistrationVehiclesBean, and updateVerifyTask, which receives a TackBean wrapped in ResultBean.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.bean.TackBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface RegistrationVehiclesView  extends BaseView {
    void updateDatas();
    void updateData(List<RegistrationVehiclesBean> bean);

    void updateVerifyTask(ResultBean<TackBean> bean);

}

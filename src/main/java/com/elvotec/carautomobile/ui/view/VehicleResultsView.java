/*
 * Screen callbacks that receive vehicle result data and verified-car data; the verified-car
 * callback may throw JSONException to its caller.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.ui.bean.HaveVerifiedCarBean;
import com.elvotec.carautomobile.ui.bean.VehicleResultsBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface VehicleResultsView extends BaseView {

    void VehicleResultsData(VehicleResultsBean vehicleLists);

    void HaveVerifiedCar(HaveVerifiedCarBean vehicleLists) throws JSONException;
}

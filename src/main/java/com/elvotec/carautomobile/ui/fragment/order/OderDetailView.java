/*
 * Lists the callbacks through which OderDetailPresenter delivers order detail, available cars,
 * distribution and cancel results, and a real-time position to the screen. All but Success are
 * declared to throw JSONException, and the presenter calls them inside Consumer.accept, which is
 * itself declared to throw Exception.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarRealTimePositionBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

import org.json.JSONException;

public interface OderDetailView extends BaseView {
    void Success(String msg);
    void OderDetails(OderDetail oderDetail) throws JSONException;
    /**
     * Receives null, not an empty list, when the car-list request fails.
     */
    void getCarList(List<RegistrationVehiclesBean> data) throws JSONException;

    /**
     * Gets the raw ResultBean with no type argument, along with its code and message unchecked.
     */
    void distributionData(ResultBean t) throws JSONException;
    void cancelOrderData(ResultBean<List> t) throws JSONException;


    void getRealTimePosition(CarRealTimePositionBean carRealTimePositionBean) throws JSONException;
}

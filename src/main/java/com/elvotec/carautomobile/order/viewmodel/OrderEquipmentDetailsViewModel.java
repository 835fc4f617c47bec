/*
 * Loads the details of one car on an order: getOrderDetails posts a dialog-loading status, then
 * asks the model for that order and car pair, and the result comes back through this view model's
 * registration on the model.
 */
package com.elvotec.carautomobile.order.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.elvotec.carautomobile.order.data.resp.OrderCarDetailsResp;
import com.elvotec.carautomobile.order.model.OrderEquipmentDetailsModel;

public class OrderEquipmentDetailsViewModel extends BaseViewModel<OrderEquipmentDetailsModel, OrderCarDetailsResp> {


    public OrderEquipmentDetailsViewModel() {
        super(true);
        model = new OrderEquipmentDetailsModel();
        model.register(this);
    }



    public void getOrderDetails(String orderId,String carId) {
        viewStatus.postValue(ViewStatus.DIALOGLOADING);
        model.getOrderDetails(orderId,carId);
    }

}

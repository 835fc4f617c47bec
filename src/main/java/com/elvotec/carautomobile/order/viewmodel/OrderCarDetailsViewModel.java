/*
 * Loads the details of one car within an order. getOrderDetails posts DIALOGLOADING and then asks
 * OrderCarDetailsModel, which returns an OrderCarDetailsResp to this view model, registered as its
 * listener in the constructor.
 */
package com.elvotec.carautomobile.order.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.elvotec.carautomobile.order.data.resp.OrderCarDetailsResp;
import com.elvotec.carautomobile.order.model.OrderCarDetailsModel;

//订单明细
public class OrderCarDetailsViewModel extends BaseViewModel<OrderCarDetailsModel, OrderCarDetailsResp> {

    public OrderCarDetailsViewModel() {
        super(true);
        model = new OrderCarDetailsModel();
        model.register(this);
    }

    public void getOrderDetails(String orderId, String carId) {
        viewStatus.postValue(ViewStatus.DIALOGLOADING);
        model.getOrderDetails(orderId, carId);
    }
}

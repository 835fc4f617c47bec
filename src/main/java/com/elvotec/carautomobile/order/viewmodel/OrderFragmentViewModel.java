/*
 * Builds an order-fragment view model that only creates its model and registers itself on it; it
 * exposes no request methods of its own.
 */
package com.elvotec.carautomobile.order.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.model.OrderFragmentModel;

public class OrderFragmentViewModel extends BaseViewModel<OrderFragmentModel, OrderBaseResp> {


    public OrderFragmentViewModel() {
        super();
        model = new OrderFragmentModel();
        model.register(this);
    }



}

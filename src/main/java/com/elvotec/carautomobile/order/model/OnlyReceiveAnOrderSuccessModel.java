/*
 * Relays an order-acceptance result to listeners without making a request of its own, since
 * loadData and refresh are empty. onSuccess and onFailure forward the outcome to the base class.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

public class OnlyReceiveAnOrderSuccessModel extends DataBaseModel<OrderBaseResp, OrderBaseResp> {

    public OnlyReceiveAnOrderSuccessModel() {
        super(false);
    }



    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(OrderBaseResp data) {
        // The response is passed unchanged as both result and payload.
        notifyLoadFinish(data, data);
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable e) {
        notifyLoadFail(e);
    }

    @Override
    public void refresh() {

    }
}

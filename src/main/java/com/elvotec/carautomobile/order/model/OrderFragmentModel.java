/*
 * Issues no request of its own, because loadData and refresh are empty. A success forwards the
 * whole response as both the raw reply and the payload, and a failure goes to notifyLoadFail.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

public class OrderFragmentModel extends DataBaseModel<OrderBaseResp, OrderBaseResp> {

    @Override
    public void loadData() {
    }

    @Override
    public void onSuccess(OrderBaseResp data) {
        notifyLoadFinish(data, data);
    }

    public OrderFragmentModel() {
        super(false);
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }

    @Override
    public void refresh() {

    }
}

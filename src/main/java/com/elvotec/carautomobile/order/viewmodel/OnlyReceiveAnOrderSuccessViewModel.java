/*
 * Holds only an OnlyReceiveAnOrderSuccessModel, which the constructor registers to report to this
 * view model. The class has no request methods of its own and uses the no-argument super
 * constructor.
 */
package com.elvotec.carautomobile.order.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.model.OnlyReceiveAnOrderSuccessModel;

public class OnlyReceiveAnOrderSuccessViewModel extends BaseViewModel<OnlyReceiveAnOrderSuccessModel, OrderBaseResp> {

    public OnlyReceiveAnOrderSuccessViewModel() {
        model = new OnlyReceiveAnOrderSuccessModel();
        model.register(this);
    }
}

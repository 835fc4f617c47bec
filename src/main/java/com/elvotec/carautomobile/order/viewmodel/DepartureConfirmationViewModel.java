/*
 * Backs a departure confirmation screen whose only action, leaveCarNoticeList, posts DIALOGLOADING
 * to viewStatus and then asks DepartureConfirmationModel for the order's list. Results come back
 * because the constructor registers the view model with that model.
 */
package com.elvotec.carautomobile.order.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.order.model.DepartureConfirmationModel;

public class DepartureConfirmationViewModel extends BaseViewModel<DepartureConfirmationModel, BaseResp> {

    public DepartureConfirmationViewModel() {
        super(true);
        model = new DepartureConfirmationModel();
        model.register(this);
    }

    public void leaveCarNoticeList(String orderId) {
        viewStatus.postValue(ViewStatus.DIALOGLOADING);
        model.leaveCarNoticeList(orderId);
    }
}

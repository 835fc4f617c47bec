/*
 * Fetches working-condition data for one order: workingCond posts a dialog-loading status, then
 * hands the order id to the model, which delivers its reply through this view model's
 * registration.
 */
package com.elvotec.carautomobile.order.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.elvotec.carautomobile.order.data.resp.WorkingConditionResp;
import com.elvotec.carautomobile.order.model.WorkingConditionDetailsModel;

public class WorkingConditionDetailsViewModel extends BaseViewModel<WorkingConditionDetailsModel, WorkingConditionResp> {

  public WorkingConditionDetailsViewModel() {
        super();
        model = new WorkingConditionDetailsModel();
        model.register(this);
    }

    public void workingCond(String orderId) {
    viewStatus.postValue(ViewStatus.DIALOGLOADING);
    model.workingCond(orderId);
    }
}

/*
 * Loads fee adjustment records. feesAdjustList passes the status filter and the renter-name filter
 * to ExpenseAdjustmentRecordModel, which reports a list of ExpenseAdjustmentRecordResp back to
 * this view model, registered as its listener in the constructor.
 */
package com.elvotec.carautomobile.order.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.elvotec.carautomobile.order.data.resp.ExpenseAdjustmentRecordResp;
import com.elvotec.carautomobile.order.model.ExpenseAdjustmentRecordModel;

import java.util.List;

public class ExpenseAdjustmentRecordViewModel extends BaseViewModel<ExpenseAdjustmentRecordModel, List<ExpenseAdjustmentRecordResp>> {

    public ExpenseAdjustmentRecordViewModel() {
        super(true);
        model = new ExpenseAdjustmentRecordModel();
        model.register(this);
    }

    public void feesAdjustList(String adjustStatus,String renterName) {
        model.feesAdjustList(adjustStatus,renterName);
    }
}

/*
 * Fetches the punch-in records of one order by passing the order id to the registered model;
 * unlike the detail loaders in this package, it posts no loading status first.
 */
package com.elvotec.carautomobile.order.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.elvotec.carautomobile.order.data.resp.PunchInDataResp;
import com.elvotec.carautomobile.order.model.PunchInRecordModel;

public class PunchInRecordViewModel extends BaseViewModel<PunchInRecordModel, PunchInDataResp> {



  public PunchInRecordViewModel() {
      super(true);
      model = new PunchInRecordModel();
      model.register(this);
  }

    public void getPunchInDetails(String orderId) {
      model.getPunchInDetails(orderId);
    }
}

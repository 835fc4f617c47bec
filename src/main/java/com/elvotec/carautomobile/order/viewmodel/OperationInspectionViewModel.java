/*
 * Loads an order's patrol records. patrolList passes the order id to OperationInspectionModel,
 * which reports a list of PatrolListBean back to this view model, registered as its listener in
 * the constructor. No loading status is posted.
 */
package com.elvotec.carautomobile.order.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.elvotec.carautomobile.order.data.entity.PatrolListBean;
import com.elvotec.carautomobile.order.model.OperationInspectionModel;

import java.util.List;

public class OperationInspectionViewModel extends BaseViewModel<OperationInspectionModel, List<PatrolListBean>> {
    public OperationInspectionViewModel() {
        super(true);
        model = new OperationInspectionModel();
        model.register(this);
    }

    public void patrolList(String orderId) {
        model.patrolList(orderId);
    }
}

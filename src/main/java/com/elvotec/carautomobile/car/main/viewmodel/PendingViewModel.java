/*
 * Forwards the pending-task count request to a PendingModel, which it creates and registers itself
 * with when constructed.
 */
package com.elvotec.carautomobile.car.main.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.main.model.PendingModel;

/**
 * 待办任务查询次数ViewModel
 */
public class PendingViewModel extends BaseViewModel<PendingModel, BaseResp> {
    public PendingViewModel() {
        super();
        model = new PendingModel();
        model.register(this);
    }
    /**
     * 待办任务查询次数
     */
    public void count() {
        model.count();
    }
}

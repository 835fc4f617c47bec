/*
 * Forwards the pending-message list request to a PendingMessageModel, which it creates and
 * registers itself with when constructed.
 */
package com.elvotec.carautomobile.car.main.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.main.model.PendingMessageModel;

/**
 * 待办消息ViewModel
 */
public class PendingMessageViewModel extends BaseViewModel<PendingMessageModel, BaseResp> {
    public PendingMessageViewModel() {
        super();
        model = new PendingMessageModel();
        model.register(this);
    }
    /**
     * 待办消息
     */
    public void sysMsgList() {
        model.sysMsgList();
    }
}

/*
 * Loads pending orders through a PendingOrderModel that it creates and registers itself with,
 * filtering by an integer type passed straight through to the model.
 */
package com.elvotec.carautomobile.car.main.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.main.model.PendingOrderModel;

import io.reactivex.disposables.CompositeDisposable;

public class PendingOrderViewModel extends BaseViewModel<PendingOrderModel, BaseResp> {
    public CompositeDisposable disposables = new CompositeDisposable();

    public PendingOrderViewModel() {
        super(true);
        model = new PendingOrderModel();
        model.register(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing after super.onCleared releases any subscriptions added to disposables.
        disposables.dispose();
    }

    /**
     * Returns this so the call can be chained.
     */
    public PendingOrderViewModel init() {
        return this;
    }

    public void pendingOrderList(int type) {
        model.pendingOrderList(type);
    }

}

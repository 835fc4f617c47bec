/*
 * Backs a paged order list: setRequest shows a dialog-loading status and starts the first load,
 * after which loadNextPage and refresh drive further pages through the same model.
 */
package com.elvotec.carautomobile.order.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.elvotec.carautomobile.order.data.entity.OrderListbean;
import com.elvotec.carautomobile.order.model.OrderListModel;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class OrderListViewModel extends BaseViewModel<OrderListModel, List<OrderListbean>> {

    /**
     * Disposed in onCleared, so anything added here is cancelled when the view model is cleared.
     */
    public CompositeDisposable disposables = new CompositeDisposable();


    public OrderListViewModel() {
        super(false);
        model = new OrderListModel();
        model.register(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public void setRequest(String id) {
        viewStatus.postValue(ViewStatus.DIALOGLOADING);
        model.orderList(id);
    }

    /**
     * Returns this so that a caller can chain calls.
     */
    public OrderListViewModel init() {
        return this;
    }


    public void loadNextPage() {
        model.loadNexPage();
    }

    public void refresh() {
        model.refresh();
    }


}

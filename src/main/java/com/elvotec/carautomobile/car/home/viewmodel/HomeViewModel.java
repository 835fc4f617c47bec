/*
 * Drives the home screen with two models. The statistics model sits in the inherited model field
 * and has this view model registered on it; the order-list model is observed through
 * orderListCallback. statistics(), orderList() and loadNextPage() only forward to refresh or
 * paging calls on those models, and results come back asynchronously. Order lists are published to
 * orderListData and failures go to errorLiveData. onCleared unregisters the order-list callback
 * and disposes the composite.
 */
package com.elvotec.carautomobile.car.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.home.data.bean.ReceiveOrderbean;
import com.elvotec.carautomobile.car.home.model.HomeOrderListModel;
import com.elvotec.carautomobile.car.home.model.HomeStatisticsModel;

import util.Logger2;
import callback.LoadCallback;
import callback.LoadOption;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 首页viewModel
 */
public class HomeViewModel extends BaseViewModel<HomeStatisticsModel, BaseResp> {

    public HomeOrderListModel orderListModel;
    public MutableLiveData<List<ReceiveOrderbean.OrderBean>> orderListData = new MutableLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();

    public HomeViewModel() {
        model = new HomeStatisticsModel();
        model.register(this);

        orderListModel = new HomeOrderListModel();
        // orderListCallback is already set here, because field initializers run before the
        // constructor body even though the field is declared further down.
        orderListModel.register(orderListCallback);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        orderListModel.unRegister(orderListCallback);
        disposables.dispose();
    }

    public void loadNextPage() {
        // Paging goes through the order-list model only, and the result arrives later in
        // orderListCallback rather than being returned here.
        orderListModel.loadNexPage();
    }

    /**
     * 订单列表
     */
    public void orderList() {
        orderListModel.refresh();
    }

    /**
     * 统计信息
     */
    public void statistics() {
        model.refresh();
    }

    public LoadCallback orderListCallback = new LoadCallback<List<ReceiveOrderbean.OrderBean>>() {
        @Override
        public void onLoadFinish(DataBaseModel model, List<ReceiveOrderbean.OrderBean> list, LoadOption... option) {
            Logger2.debug("data:" + new Gson().toJson(list));
            // postValue hands the list over to the main thread, so this works from a background
            // callback; if several lists arrive before dispatch, observers see only the last one.
            orderListData.postValue(list);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable responeThrowable, LoadOption... option) {
            // Order-list failures share the inherited error LiveData, so observers cannot tell
            // them apart from other errors by channel alone.
            errorLiveData.setValue(responeThrowable);
        }
    };
}

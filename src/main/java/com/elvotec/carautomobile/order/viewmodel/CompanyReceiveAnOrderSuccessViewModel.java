/*
 * Backs a screen that lists the cars available for an order and assigns one of them to it. The
 * constructor creates three models. The base model reports to the view model itself, while
 * OrderGetCarModel and DistributionModel report to the two anonymous LoadCallback fields, which
 * turn each result into a LiveData post. Callers start work through orderSelectList and
 * distribution, and onCleared detaches the two extra callbacks.
 */
package com.elvotec.carautomobile.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle.ResponeThrowable;
import com.google.gson.Gson;
import com.elvotec.carautomobile.order.data.entity.OrderSelectCarEntity;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.model.DistributionModel;
import com.elvotec.carautomobile.order.model.OnlyReceiveAnOrderSuccessModel;
import com.elvotec.carautomobile.order.model.OrderGetCarModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import java.util.ArrayList;
import java.util.List;

public class CompanyReceiveAnOrderSuccessViewModel extends BaseViewModel<OnlyReceiveAnOrderSuccessModel, OrderBaseResp> {
    public MutableLiveData<List<OrderSelectCarEntity>> selectCarList = new MutableLiveData<>();
    public MutableLiveData<Integer> distributionResult = new MutableLiveData<>();
    public MutableLiveData<ResponeThrowable> distributionError = new MutableLiveData<>();

    public OrderGetCarModel orderGetCarModel;
    public DistributionModel distributionModel;

    public CompanyReceiveAnOrderSuccessViewModel() {
        model = new OnlyReceiveAnOrderSuccessModel();
        orderGetCarModel = new OrderGetCarModel();
        distributionModel = new DistributionModel();
        // Field initialisers run before the constructor body, so both callback fields are already
        // non-null when they are registered here, even though they are declared further down.
        orderGetCarModel.register(selectCarListCallback);
        distributionModel.register(distributionCallback);
        model.register(this);
    }


    @Override
    public void onCleared() {
        super.onCleared();
        // Unregisters the two callbacks that the constructor registered, so their models stop
        // posting into this view model's LiveData after it is cleared.
        orderGetCarModel.unRegister(selectCarListCallback);
        distributionModel.unRegister(distributionCallback);
    }

    public void distribution(String orderId, String carId) {
        distributionModel.distribution(orderId, carId);
    }

    public void orderSelectList(String orderId) {
        orderGetCarModel.orderSelectList(orderId);
    }


    public LoadCallback selectCarListCallback = new LoadCallback<List<OrderSelectCarEntity>>() {
        @Override
        public void onLoadFinish(DataBaseModel model, List<OrderSelectCarEntity> items, LoadOption... args) {
            Logger2.debug("data:" + new Gson().toJson(items));
            // postValue lets the model report from any thread. Observers receive the list on the
            // main thread, and if several posts arrive quickly they see only the latest.
            selectCarList.postValue(items);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ResponeThrowable error, LoadOption... args) {
            // A failed load posts an empty list rather than the error, so observers cannot tell a
            // failure from an order that has no cars.
            selectCarList.postValue(new ArrayList<>());
        }
    };

    public LoadCallback distributionCallback = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp items, LoadOption... args) {
            Logger2.debug("data:" + new Gson().toJson(items));
            // Success is signalled with the constant 1, and the response body is only logged.
            distributionResult.postValue(1);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ResponeThrowable error, LoadOption... args) {
            // Failures go to a separate LiveData, so a screen must observe distributionError as
            // well as distributionResult to learn the outcome.
            distributionError.postValue(error);
        }
    };

}

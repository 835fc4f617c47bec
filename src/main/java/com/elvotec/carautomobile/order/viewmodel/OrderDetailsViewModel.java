/*
 * Backs the order details screen, where an order can be received, its receipt or transfer
 * cancelled, a car assigned or changed, and the selectable cars listed. The base OrderDetailsModel
 * handles receiveOrder and reports to this view model. Every other action has its own model paired
 * with one LoadCallback field, registered in the constructor and unregistered in onCleared. Each
 * callback posts its reply to a LiveData of its own. Failures go to errorLiveData, except car-list
 * failures, which go to errorResult.
 */
package com.elvotec.carautomobile.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle.ResponeThrowable;
import com.google.gson.Gson;
import com.elvotec.carautomobile.order.data.entity.OrderSelectCarEntity;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.model.CancleReceiveModel;
import com.elvotec.carautomobile.order.model.CancleTransferModel;
import com.elvotec.carautomobile.order.model.ChangeCarModel;
import com.elvotec.carautomobile.order.model.DistributionModel;
import com.elvotec.carautomobile.order.model.OrderDetailsModel;
import com.elvotec.carautomobile.order.model.OrderGetCarModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import java.util.List;

public class OrderDetailsViewModel extends BaseViewModel<OrderDetailsModel, OrderBaseResp> {
    public MutableLiveData<List<OrderSelectCarEntity>> orderListResult = new MutableLiveData<>();
    public MutableLiveData<OrderBaseResp> cancelReceiveResult = new MutableLiveData<>();
    public MutableLiveData<OrderBaseResp> cancelTransferResult = new MutableLiveData<>();
    public MutableLiveData<OrderBaseResp> distributionResult = new MutableLiveData<>();
    public MutableLiveData<OrderBaseResp> changeCarResult = new MutableLiveData<>();
    /**
     * Receives only car-list failures; the other four side actions report to the inherited
     * errorLiveData.
     */
    public MutableLiveData<ResponeThrowable> errorResult = new MutableLiveData<>();

    public OrderGetCarModel orderGetCarModel;
    public CancleReceiveModel cancelReceiveModel;
    public CancleTransferModel cancelTransferModel;
    public DistributionModel distributionModel;
    public ChangeCarModel changeCarModel;

    public OrderDetailsViewModel() {
        model = new OrderDetailsModel();
        model.register(this);

        orderGetCarModel = new OrderGetCarModel();
        // Each side model gets exactly one callback, so a model added here also needs a matching
        // unRegister in onCleared.
        orderGetCarModel.register(orderListCallback);
        cancelReceiveModel = new CancleReceiveModel();
        cancelReceiveModel.register(cancelReceiveCallback);
        cancelTransferModel = new CancleTransferModel();
        cancelTransferModel.register(cancelTransferCallback);
        distributionModel = new DistributionModel();
        distributionModel.register(distributionCallback);
        changeCarModel = new ChangeCarModel();
        changeCarModel.register(changeCarCallback);


    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Undoes the five registrations made in the constructor, one for each side model.
        orderGetCarModel.unRegister(orderListCallback);
        cancelReceiveModel.unRegister(cancelReceiveCallback);
        cancelTransferModel.unRegister(cancelTransferCallback);
        distributionModel.unRegister(distributionCallback);
        changeCarModel.unRegister(changeCarCallback);
    }

    public void receiveOrder(String orderId) {
        // Only receiveOrder shows the loading dialog; the other actions start their requests
        // without changing viewStatus.
        viewStatus.postValue(ViewStatus.DIALOGLOADING);
        model.receiveOrder(orderId);
    }

    public void cancelReceive(String orderId) {
        cancelReceiveModel.cancelReceive(orderId);
    }

    public void cancelTransfer(String orderId) {
        cancelTransferModel.cancelTransfer(orderId);
    }

    //changeCar
    public void changeCar(String orderId, String carId) {
        // changeCar and distribution take the same arguments but go to different models, so their
        // replies land in changeCarResult and distributionResult respectively.
        changeCarModel.changeCar(orderId, carId);
    }

    //distribution
    public void distribution(String orderId, String carId) {
        distributionModel.distribution(orderId, carId);
    }

    public void orderSelectList(String orderId) {
        // The list arrives later through orderListCallback in orderListResult, or through
        // errorResult if the load fails.
        orderGetCarModel.orderSelectList(orderId);
    }

    public LoadCallback orderListCallback = new LoadCallback<List<OrderSelectCarEntity>>() {
        @Override
        public void onLoadFinish(DataBaseModel model, List<OrderSelectCarEntity> items, LoadOption... args) {
            Logger2.debug("data:" + new Gson().toJson(items));
            // postValue lets the list be delivered from a background thread, and observers see
            // only the latest list if several posts arrive quickly.
            orderListResult.postValue(items);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ResponeThrowable error, LoadOption... args) {
            // setValue requires the main thread, and the error goes to errorResult, so observers
            // of errorLiveData do not see car-list failures.
            errorResult.setValue(error);
        }
    };

    public LoadCallback cancelReceiveCallback = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp items, LoadOption... args) {
            Logger2.debug("data:" + new Gson().toJson(items));
            cancelReceiveResult.postValue(items);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ResponeThrowable error, LoadOption... args) {
            // Failures from cancelReceive, cancelTransfer, distribution and changeCar all share
            // errorLiveData, so the error alone does not say which action failed.
            errorLiveData.setValue(error);
        }
    };

    public LoadCallback cancelTransferCallback = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp items, LoadOption... args) {
            Logger2.debug("data:" + new Gson().toJson(items));
            cancelTransferResult.postValue(items);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ResponeThrowable error, LoadOption... args) {
            errorLiveData.setValue(error);
        }
    };

    public LoadCallback distributionCallback = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp items, LoadOption... args) {
            Logger2.debug("data:" + new Gson().toJson(items));
            // The whole response is posted here, whereas CompanyReceiveAnOrderSuccessViewModel
            // posts the constant 1 for the same call.
            distributionResult.postValue(items);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ResponeThrowable error, LoadOption... args) {
            errorLiveData.setValue(error);
        }
    };

    public LoadCallback changeCarCallback = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp items, LoadOption... args) {
            Logger2.debug("data:" + new Gson().toJson(items));
            // Observers of changeCarResult get the raw response and must read it to decide whether
            // the change succeeded.
            changeCarResult.postValue(items);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ResponeThrowable error, LoadOption... args) {
            errorLiveData.setValue(error);
        }
    };

}

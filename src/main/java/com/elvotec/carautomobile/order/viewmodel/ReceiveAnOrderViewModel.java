/*
 * Backs an order-receiving screen with four models: the main model loads order details, while
 * separate models receive an order, list selectable cars and submit a distribution. Each side
 * model reports through its own LoadCallback, registered in the constructor and unregistered in
 * onCleared. Each one turns its reply into a different LiveData signal rather than passing on the
 * raw response. Failures are split too: receive and distribution errors go to their own error
 * LiveData, and a failed car list becomes an empty list.
 */
package com.elvotec.carautomobile.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.order.data.entity.OrderSelectCarEntity;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.data.resp.ReceiveOrderDetailsResp;
import com.elvotec.carautomobile.order.model.DistributionModel;
import com.elvotec.carautomobile.order.model.OrderGetCarModel;
import com.elvotec.carautomobile.order.model.ReceiveAnOrderDetailsModel;
import com.elvotec.carautomobile.order.model.ReceiveOrderModel;

import callback.LoadCallback;
import callback.LoadOption;
import util.Logger2;

import java.util.ArrayList;
import java.util.List;

public class
ReceiveAnOrderViewModel extends BaseViewModel<ReceiveAnOrderDetailsModel, ReceiveOrderDetailsResp> {


    public ReceiveOrderModel receiveOrderModel;
    public MutableLiveData<Integer> resultCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> receiveSuccessLiveData = new MutableLiveData<>();
    /**
     * receiveOrder sets this just before the request and receiveListener reads it on success, so a
     * reply reports the position given by the most recent call, not necessarily by the call that
     * produced that reply.
     */
    private int selectedPosition;
    public MutableLiveData<ExceptionHandle.ResponeThrowable> receiveErrorLiveData = new MutableLiveData<>();

    public OrderGetCarModel getCarModel;
    public MutableLiveData<List<OrderSelectCarEntity>> selectCarListLiveData = new MutableLiveData<>();

    public DistributionModel distributionModel;//调配模式
    public MutableLiveData<ExceptionHandle.ResponeThrowable> distributionErrorLiveData = new MutableLiveData<>();

    public ReceiveAnOrderViewModel() {
        super();
        model = new ReceiveAnOrderDetailsModel();

        receiveOrderModel = new ReceiveOrderModel();
        getCarModel = new OrderGetCarModel();
        receiveOrderModel.register(receiveListener);
        getCarModel.register(selectCarListListener);

        distributionModel = new DistributionModel();
        distributionModel.register(distributionListener);
        model.register(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        receiveOrderModel.unRegister(receiveListener);
        getCarModel.unRegister(selectCarListListener);
        distributionModel.unRegister(distributionListener);
    }


    public LoadCallback distributionListener = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp data, LoadOption... option) {
            Logger2.D("data:" + new Gson().toJson(data));
            // Only the reply's code is passed on, so observers get the number alone and must
            // interpret it themselves.
            resultCodeLiveData.postValue(data.getCode());
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            distributionErrorLiveData.postValue(e);
        }
    };


    public void distribution(String orderId, String id) {
        distributionModel.distribution(orderId, id);
    }

    public LoadCallback selectCarListListener = new LoadCallback<List<OrderSelectCarEntity>>() {
        @Override
        public void onLoadFinish(DataBaseModel model, List<OrderSelectCarEntity> data, LoadOption... option) {
            Logger2.D("data:" + new Gson().toJson(data));
            selectCarListLiveData.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            // A failure is shown as an empty list, so observers cannot tell a failed load from a
            // car list that has no entries.
            selectCarListLiveData.postValue(new ArrayList<OrderSelectCarEntity>());
        }
    };

    public LoadCallback receiveListener = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp data, LoadOption... option) {
            Logger2.D("data:" + new Gson().toJson(data));
            // The reply body is ignored; observers receive the row position captured by
            // receiveOrder. For example, receiveOrder(id, 3) yields 3 here on success.
            receiveSuccessLiveData.postValue(selectedPosition);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            // setValue requires the main thread, unlike the postValue calls used by the other
            // listeners in this class.
            receiveErrorLiveData.setValue(e);
        }
    };

    /**
     * The position is stored before the request starts so that it is already in place when the
     * reply arrives.
     */
    public void receiveOrder(String id, int position) {
        this.selectedPosition = position;
        receiveOrderModel.receiveOrder(id);
    }

    public void receiveOrderDetails(String id) {
        viewStatus.postValue(ViewStatus.DIALOGLOADING);
        model.receiveOrderDetails(id);
    }

    public void orderSelectList(String id) {
        getCarModel.orderSelectList(id);
    }


}

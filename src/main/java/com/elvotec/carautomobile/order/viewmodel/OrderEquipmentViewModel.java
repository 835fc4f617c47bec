/*
 * Drives a screen that works with an order's equipment through four models: the main model fetches
 * the equipment list, and three others fetch cost details, fetch the list of selectable cars and
 * submit a car change. Each extra model reports through its own LoadCallback field, which forwards
 * a success into a matching MutableLiveData and a failure into the shared errorLiveData. The
 * listeners are registered in the constructor and unregistered in onCleared. Each request method
 * here is a thin pass-through whose result appears only on those LiveData fields.
 */
package com.elvotec.carautomobile.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.order.data.entity.OrderCostDetailsBean;
import com.elvotec.carautomobile.order.data.entity.OrderEquipmentListBean;
import com.elvotec.carautomobile.order.data.entity.OrderSelectCarEntity;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.model.ChangeCarModel;
import com.elvotec.carautomobile.order.model.OrderCostDetailsModel;
import com.elvotec.carautomobile.order.model.OrderEquipmentModel;
import com.elvotec.carautomobile.order.model.OrderGetCarModel;

import callback.LoadCallback;
import callback.LoadOption;
import util.Logger2;

import java.util.List;

public class OrderEquipmentViewModel extends BaseViewModel<OrderEquipmentModel, List<OrderEquipmentListBean>> {

    public OrderCostDetailsModel costDetailsModel;
    public MutableLiveData<OrderCostDetailsBean> costDetailsLiveData = new MutableLiveData<>();

    public OrderGetCarModel getCarModel;
    public MutableLiveData<List<OrderSelectCarEntity>> selectCarListLiveData = new MutableLiveData<>();


    public ChangeCarModel changeCarModel;
    public MutableLiveData<OrderBaseResp> changeCarLiveData = new MutableLiveData<>();

    /**
     * Each side model registered here is unregistered in onCleared. A new model added here needs
     * the same register and unRegister pair so that its listener is released together with the
     * view model.
     */
    public OrderEquipmentViewModel() {
        super(true);
        model = new OrderEquipmentModel();
        model.register(this);

        costDetailsModel = new OrderCostDetailsModel();
        costDetailsModel.register(costDetailsListener);

        getCarModel = new OrderGetCarModel();
        getCarModel.register(selectCarListListener);

        changeCarModel = new ChangeCarModel();
        changeCarModel.register(changeCarListener);

    }

    @Override
    public void onCleared() {
        super.onCleared();
        costDetailsModel.unRegister(costDetailsListener);
        getCarModel.unRegister(selectCarListListener);
        changeCarModel.unRegister(changeCarListener);
    }

    /**
     * Forwards the car-change reply unchanged; every success first serialises the whole reply with
     * Gson, only for the debug log.
     */
    public LoadCallback changeCarListener = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp data, LoadOption... option) {
            Logger2.D("data:" + new Gson().toJson(data));
            changeCarLiveData.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            // setValue, unlike postValue, must run on the main thread, so this failure path relies
            // on the model calling back there; the success path uses postValue and has no such
            // need.
            errorLiveData.setValue(e);
        }
    };

    public LoadCallback costDetailsListener = new LoadCallback<OrderCostDetailsBean>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderCostDetailsBean data, LoadOption... option) {
            Logger2.D("data:" + new Gson().toJson(data));
            costDetailsLiveData.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            errorLiveData.setValue(e);
        }
    };

    public LoadCallback selectCarListListener = new LoadCallback<List<OrderSelectCarEntity>>() {
        @Override
        public void onLoadFinish(DataBaseModel model, List<OrderSelectCarEntity> data, LoadOption... option) {
            Logger2.D("data:" + new Gson().toJson(data));
            selectCarListLiveData.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            errorLiveData.setValue(e);
        }
    };


    /**
     * The argument order is car id first, then order id, which is the reverse of costDetails,
     * where the order id comes first.
     */
    public void changeCar(String carId, String orderId) {
        changeCarModel.changeCar(carId, orderId);
    }



    public void costDetails(String orderId, String id) {
        costDetailsModel.costDetails(orderId, id);
    }

    public void equipmentList(String id) {
        model.equipmentList(id);
    }

    public void orderSelectList(String id) {
        getCarModel.orderSelectList(id);
    }


}

/*
 * Backs the fee confirmation screen through two models. feesDetail shows the loading dialog and
 * reads an order's fees through ExpenseConfirmationModel, which reports to this view model.
 * receiveRealOrder submits a ReceiveOrderReq through ReceiveRealOrderModel, and receiveCallback
 * reduces the reply to its code in receiveStatus or posts the failure to errorLiveData.
 */
package com.elvotec.carautomobile.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle.ResponeThrowable;
import com.google.gson.Gson;
import com.elvotec.carautomobile.order.data.req.ReceiveOrderReq;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.model.ExpenseConfirmationModel;
import com.elvotec.carautomobile.order.model.ReceiveRealOrderModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

public class ExpenseConfirmationViewModel extends BaseViewModel<ExpenseConfirmationModel, BaseResp> {
    public MutableLiveData<Integer> receiveStatus = new MutableLiveData<>();

    public ReceiveRealOrderModel receiveRealOrderModel;

    public ExpenseConfirmationViewModel() {
        super(true);
        model = new ExpenseConfirmationModel();
        receiveRealOrderModel = new ReceiveRealOrderModel();
        receiveRealOrderModel.register(receiveCallback);
        model.register(this);
    }

    public void feesDetail(String orderId) {
        viewStatus.postValue(ViewStatus.DIALOGLOADING);
        model.feesDetail(orderId);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Unregisters receiveCallback so the receive model stops posting codes into receiveStatus
        // after the view model is cleared.
        receiveRealOrderModel.unRegister(receiveCallback);
    }

    public void receiveRealOrder(ReceiveOrderReq req) {
        // The request object is passed as is, and its outcome arrives later through
        // receiveCallback.
        receiveRealOrderModel.receiveRealOrder(req);
    }


    public LoadCallback receiveCallback = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp items, LoadOption... args) {
            Logger2.debug("data:" + new Gson().toJson(items));
            // Only the response code is kept, and items must be non-null because getCode is called
            // on it.
            receiveStatus.postValue(items.getCode());
        }

        @Override
        public void onLoadFail(DataBaseModel model, ResponeThrowable error, LoadOption... args) {
            // Receive failures share errorLiveData with failures of the fee detail read.
            errorLiveData.postValue(error);
        }
    };
}

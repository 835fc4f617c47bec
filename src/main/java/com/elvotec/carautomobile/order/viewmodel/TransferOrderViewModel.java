/*
 * Loads an order's details for a transfer screen and submits the transfer through a
 * receive-request model. receiveOrderDetails posts a dialog-loading status before asking the main
 * model, and that result arrives through this view model's registration. The transfer reply is
 * handled by transferListener, which is registered in the constructor and released in onCleared.
 */
package com.elvotec.carautomobile.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.order.data.req.ReceiveOrderReq;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.data.resp.ReceiveOrderDetailsResp;
import com.elvotec.carautomobile.order.model.ReceiveRealOrderModel;
import com.elvotec.carautomobile.order.model.TransferOrderModel;

import callback.LoadCallback;
import callback.LoadOption;
import util.Logger2;

public class TransferOrderViewModel extends BaseViewModel<TransferOrderModel, ReceiveOrderDetailsResp> {


    public ReceiveRealOrderModel receiveRealOrderModel;
    /**
     * Holds 1 after a successful transfer reply and 2 after a failure; no other value is ever
     * posted.
     */
    public MutableLiveData<Integer> transferResultLiveData = new MutableLiveData<>();

    public TransferOrderViewModel() {
        super();
        model = new TransferOrderModel();

        receiveRealOrderModel = new ReceiveRealOrderModel();
        receiveRealOrderModel.register(transferListener);
        model.register(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        receiveRealOrderModel.unRegister(transferListener);
    }


    public LoadCallback transferListener = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp data, LoadOption... option) {
            Logger2.D("data:" + new Gson().toJson(data));
            // The reply body is only logged; observers learn nothing beyond the 1 that marks
            // success.
            transferResultLiveData.postValue(1);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            // The exception is dropped, so observers get only the failure marker 2 and no message.
            transferResultLiveData.postValue(2);
        }
    };


    public void receiveRealOrder(ReceiveOrderReq req) {
        receiveRealOrderModel.receiveRealOrder(req);
    }

    public void receiveOrderDetails(String id) {
        viewStatus.postValue(ViewStatus.DIALOGLOADING);
        model.receiveOrderDetails(id);
    }
}

/*
 * Lets a user search for a friend and then submit a receive request built as a ReceiveOrderReq.
 * searchFriend goes through the main model, and its result reaches this view model through its
 * registration. receiveRealOrder uses a second model, whose listener reduces the reply to its
 * code. That listener is registered in the constructor and unregistered in onCleared.
 */
package com.elvotec.carautomobile.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.order.data.req.ReceiveOrderReq;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.model.ReceiveRealOrderModel;
import com.elvotec.carautomobile.order.model.SelectFriendModel;

import callback.LoadCallback;
import callback.LoadOption;
import util.Logger2;

public class SelectFriendViewModel extends BaseViewModel<SelectFriendModel, BaseResp> {


    public ReceiveRealOrderModel receiveRealOrderModel;
    public MutableLiveData<Integer> receiveCodeLiveData = new MutableLiveData<>();

    public SelectFriendViewModel() {
        super(true);
        model = new SelectFriendModel();

        receiveRealOrderModel = new ReceiveRealOrderModel();
        receiveRealOrderModel.register(receiveRealOrderListener);
        model.register(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        receiveRealOrderModel.unRegister(receiveRealOrderListener);
    }


    public LoadCallback receiveRealOrderListener = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp data, LoadOption... option) {
            Logger2.D("data:" + new Gson().toJson(data));
            // Only the response code is published, so observers decide success from that number.
            receiveCodeLiveData.postValue(data.getCode());
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            // Uses postValue, so the failure can be delivered from any thread and still reach the
            // shared error LiveData.
            errorLiveData.postValue(e);
        }
    };


    public void receiveRealOrder(ReceiveOrderReq req) {
        receiveRealOrderModel.receiveRealOrder(req);
    }

    public void searchFriend(String name, String id) {
        model.searchFriend(name, id);
    }

}

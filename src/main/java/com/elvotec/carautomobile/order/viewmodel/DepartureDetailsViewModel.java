/*
 * Backs the departure details screen with two overloads of one method name.
 * leaveCarNoticeDetail(String) loads details through DepartureDetailsModel, which reports to this
 * view model. leaveCarNoticeDetail(Map) sends a parameter map through DepartureOperationModel,
 * whose result detailsCallback posts to detailsResult or errorLiveData.
 */
package com.elvotec.carautomobile.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle.ResponeThrowable;
import com.google.gson.Gson;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.model.DepartureDetailsModel;
import com.elvotec.carautomobile.order.model.DepartureOperationModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import java.util.Map;

public class DepartureDetailsViewModel extends BaseViewModel<DepartureDetailsModel, OrderBaseResp> {
    public MutableLiveData<OrderBaseResp> detailsResult = new MutableLiveData<>();

    public DepartureOperationModel departureOperationModel;

    public DepartureDetailsViewModel() {
        super(true);
        model = new DepartureDetailsModel();
        model.register(this);
        departureOperationModel = new DepartureOperationModel();
        departureOperationModel.register(detailsCallback);
    }

    public void leaveCarNoticeDetail(String orderId) {
        // Posting DIALOGLOADING before the request lets the view show a loading dialog while the
        // base model works.
        viewStatus.postValue(ViewStatus.DIALOGLOADING);
        model.leaveCarNoticeDetail(orderId);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Removes detailsCallback so the operation model stops posting into detailsResult once the
        // view model is cleared.
        departureOperationModel.unRegister(detailsCallback);
    }

    /**
     * The argument type alone decides which overload runs: a Map goes to the operation model, and
     * this overload posts no loading status.
     */
    public void leaveCarNoticeDetail(Map<String, Object> params) {
        departureOperationModel.leaveCarNoticeDetail(params);
    }

    public LoadCallback detailsCallback = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp items, LoadOption... args) {
            Logger2.debug("data:" + new Gson().toJson(items));
            detailsResult.postValue(items);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ResponeThrowable error, LoadOption... args) {
            // postValue is used here, so a failure can be reported from a background thread.
            errorLiveData.postValue(error);
        }
    };
}

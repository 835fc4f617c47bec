/*
 * Backs the delivery photo screen through two models. checkImagesDetail asks the base
 * DeliveryPhotographModel, which reports to this view model. checkImages sends a parameter map
 * through DeliveryPhotoSumbitModel, whose results photoCallback posts to photoResult or to
 * errorLiveData. The submit callback is registered in the constructor and removed in onCleared.
 */
package com.elvotec.carautomobile.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle.ResponeThrowable;
import com.google.gson.Gson;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.model.DeliveryPhotoSumbitModel;
import com.elvotec.carautomobile.order.model.DeliveryPhotographModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import java.util.Map;

public class DeliveryPhotographViewModel extends BaseViewModel<DeliveryPhotographModel, OrderBaseResp> {
    public MutableLiveData<OrderBaseResp> photoResult = new MutableLiveData<>();

    public DeliveryPhotoSumbitModel photoSubmitModel;

    public DeliveryPhotographViewModel() {
        super(true);
        model = new DeliveryPhotographModel();
        model.register(this);
        photoSubmitModel = new DeliveryPhotoSumbitModel();
        photoSubmitModel.register(photoCallback);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Detaches photoCallback so the submit model no longer writes into photoResult or
        // errorLiveData after the view model is cleared.
        photoSubmitModel.unRegister(photoCallback);
    }

    public void checkImages(Map<String, Object> params) {
        // The map is passed unchanged to the submit model.
        photoSubmitModel.checkImages(params);
    }

    public void checkImagesDetail(String orderId) {
        model.checkImagesDetail(orderId);
    }

    public LoadCallback photoCallback = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp items, LoadOption... args) {
            Logger2.debug("data:" + new Gson().toJson(items));
            photoResult.postValue(items);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ResponeThrowable error, LoadOption... args) {
            // setValue must be called on the main thread, so this path relies on the model calling
            // onLoadFail there, whereas the success path uses postValue, which works from any
            // thread.
            errorLiveData.setValue(error);
        }
    };
}

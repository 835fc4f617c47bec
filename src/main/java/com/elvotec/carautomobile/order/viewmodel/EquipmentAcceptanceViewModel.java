/*
 * Backs the equipment acceptance screen through two models. checkImagesDetail shows the loading
 * dialog and asks EquipmentAcceptanceModel, which reports to this view model. cancelCancelImages
 * is not a member; cancelCheckImages goes through CancelAcceptanceModel, whose outcome
 * acceptanceCallback posts to LiveData or to errorLiveData.
 */
package com.elvotec.carautomobile.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle.ResponeThrowable;
import com.google.gson.Gson;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.model.CancelAcceptanceModel;
import com.elvotec.carautomobile.order.model.EquipmentAcceptanceModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

public class EquipmentAcceptanceViewModel extends BaseViewModel<EquipmentAcceptanceModel, BaseResp> {
    public MutableLiveData<OrderBaseResp> checkImagesResult = new MutableLiveData<>();

    public MutableLiveData<OrderBaseResp> cancelResult = new MutableLiveData<>();

    public CancelAcceptanceModel cancelAcceptanceModel;

    public EquipmentAcceptanceViewModel() {
        super(true);
        model = new EquipmentAcceptanceModel();
        model.register(this);
        cancelAcceptanceModel = new CancelAcceptanceModel();
        cancelAcceptanceModel.register(acceptanceCallback);
    }

    public void checkImagesDetail(String orderId) {
        // The loading status is posted before the request, so the dialog is already showing when
        // the model starts.
        viewStatus.postValue(ViewStatus.DIALOGLOADING);
        model.checkImagesDetail(orderId);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Unregisters acceptanceCallback, the only callback this view model registers by hand.
        cancelAcceptanceModel.unRegister(acceptanceCallback);
    }

    public void cancelCheckImages(String id) {
        cancelAcceptanceModel.cancelCheckImages(id);
    }

    public LoadCallback acceptanceCallback = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp items, LoadOption... args) {
            Logger2.debug("data:" + new Gson().toJson(items));
            // The cancel reply is delivered through checkImagesResult, so a screen watches that
            // LiveData after calling cancelCheckImages.
            checkImagesResult.postValue(items);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ResponeThrowable error, LoadOption... args) {
            // setValue must run on the main thread, so this relies on the model calling onLoadFail
            // there.
            errorLiveData.setValue(error);
        }
    };
}

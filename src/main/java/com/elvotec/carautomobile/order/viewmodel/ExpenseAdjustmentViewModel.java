/*
 * Backs the fee adjustment screen. feesAdjustDetail posts DIALOGLOADING and then reads one
 * adjustment through ExpenseAdjustmentModel, which reports to this view model. feesAdjustSubmit
 * sends a parameter map through FeesAdjustSubmitModel, whose outcome adjustCallback posts to
 * adjustResult or errorLiveData. The submit callback stays registered from the constructor until
 * onCleared.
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
import com.elvotec.carautomobile.order.model.ExpenseAdjustmentModel;
import com.elvotec.carautomobile.order.model.FeesAdjustSubmitModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import java.util.Map;

public class ExpenseAdjustmentViewModel extends BaseViewModel<ExpenseAdjustmentModel, BaseResp> {
    public MutableLiveData<OrderBaseResp> adjustResult = new MutableLiveData<>();

    public FeesAdjustSubmitModel feesAdjustSubmitModel;

    public ExpenseAdjustmentViewModel() {
        super(true);
        model = new ExpenseAdjustmentModel();
        model.register(this);
        feesAdjustSubmitModel = new FeesAdjustSubmitModel();
        feesAdjustSubmitModel.register(adjustCallback);
    }

    public void feesAdjustDetail(String adjustId) {
        // Shows the loading dialog only for the detail read, not for submits.
        viewStatus.postValue(ViewStatus.DIALOGLOADING);
        model.feesAdjustDetail(adjustId);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Detaches adjustCallback so submit results stop reaching adjustResult after the view
        // model is cleared.
        feesAdjustSubmitModel.unRegister(adjustCallback);
    }

    public void feesAdjustSubmit(Map<String, Object> params) {
        // The parameter map is forwarded unchanged, and the reply arrives asynchronously through
        // adjustCallback, not as a return value.
        feesAdjustSubmitModel.feesAdjustSubmit(params);
    }


    public LoadCallback adjustCallback = new LoadCallback<OrderBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, OrderBaseResp items, LoadOption... args) {
            Logger2.debug("data:" + new Gson().toJson(items));
            // The whole response is posted, so observers read its fields to decide whether the
            // adjustment succeeded.
            adjustResult.postValue(items);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ResponeThrowable error, LoadOption... args) {
            // postValue allows the failure to be reported from any thread, and it shares
            // errorLiveData with the base model's errors.
            errorLiveData.postValue(error);
        }
    };
}

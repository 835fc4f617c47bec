/*
 * Loads details for the cars that match a keyword and deletes cars. init builds the details model
 * with that keyword, registers this object and refreshes, then creates the delete model with its
 * own listener; init must run before deleteCar. deleteCar shows LOADING, and the delete listener
 * restores SHOW_CONTENT on success and on failure, posting the returned string to resultLiveData
 * or the error to errorLiveData.
 */
package com.elvotec.carautomobile.car.manager.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerEntity;
import com.elvotec.carautomobile.car.manager.model.CarDetailsModel;
import com.elvotec.carautomobile.car.manager.model.DeleteCarModel;

import callback.LoadCallback;
import callback.LoadOption;

import util.Logger2;

import java.util.List;

public class CardDetailsViewModel extends BaseViewModel<CarDetailsModel, List<CarManagerEntity>> {

    /**
     * Receives the string returned by a successful delete.
     */
    public MutableLiveData<String> resultLiveData = new MutableLiveData<>();

    public DeleteCarModel deleteModel;
    public LoadCallback<String> deleteListener = new LoadCallback<String>() {
        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            // Restores content first, so the loading state set in deleteCar also ends on failure.
            viewStatus.postValue(ViewStatus.SHOW_CONTENT);
            errorLiveData.setValue(e);
        }

        @Override
        public void onLoadFinish(DataBaseModel model, String data, LoadOption... option) {
            Logger2.D("data");
            viewStatus.postValue(ViewStatus.SHOW_CONTENT);
            resultLiveData.postValue(data);
        }
    };

    public CardDetailsViewModel init(String keyword) {
        model = new CarDetailsModel(keyword);
        model.register(this);
        model.refresh();
        deleteModel = new DeleteCarModel();
        deleteModel.register(deleteListener);
        return this;
    }

    public void deleteCar(String id) {
        viewStatus.postValue(ViewStatus.LOADING);
        deleteModel.delete(id);
    }
}

/*
 * Loads one company's details through CompanyDetailsModel, with this view model registered as the
 * callback for its results. Details are fetched only when getDetails is called. Logo changes go
 * through a separate CompanyEditPhotoModel, whose own listener posts either a success text to
 * updateResult or the error to errorLiveData. The two models report on separate channels, and
 * onCleared detaches only the photo listener.
 */
package com.elvotec.carautomobile.car.company.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.company.data.resp.CompanyBaseResp;
import com.elvotec.carautomobile.car.company.data.resp.CompanyDetailsResp;
import com.elvotec.carautomobile.car.company.model.CompanyDetailsModel;
import com.elvotec.carautomobile.car.company.model.CompanyEditPhotoModel;

import util.Logger2;
import callback.LoadCallback;
import callback.LoadOption;

import java.util.HashMap;
import java.util.Map;

public class CompanyDetailsViewModel  extends BaseViewModel<CompanyDetailsModel, CompanyBaseResp<CompanyDetailsResp>> {


    public MutableLiveData<String> updateResult = new MutableLiveData<>();
    public CompanyEditPhotoModel editPhotoModel;


    public CompanyDetailsViewModel() {
        this.model = new CompanyDetailsModel(false);
        this.model.register(this);
        editPhotoModel = new CompanyEditPhotoModel();
        // Java runs field initializers before the constructor body, so updateListener is already
        // assigned here even though it is declared further down.
        editPhotoModel.register(this.updateListener);
    }

    public void getDetails(){
        model.refresh();
    }

    public LoadCallback  updateListener = new LoadCallback<CompanyBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel dataModel, CompanyBaseResp result, LoadOption... loadOption) {
            // The same fixed text is posted whatever the response body holds. postValue lets the
            // callback run off the main thread.
            updateResult.postValue("修改成功");
        }

        @Override
        public void onLoadFail(DataBaseModel dataModel, ExceptionHandle.ResponeThrowable e, LoadOption... loadOption) {
            errorLiveData.postValue(e);
        }

    };


    /**
     * Wraps the single id in a one-key JSON object. For example, "f1" becomes {"logoFileId":"f1"}.
     * The JSON string is handed to the photo model as the request body.
     */
    public void editCompanyPhoto(String logoFileId){
        Map<String,Object> map = new HashMap<>();
        map.put("logoFileId",logoFileId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Logger2.D("param+"+json);
        editPhotoModel.editCompanyPhoto(json);
    }


    @Override
    public void onCleared() {
        super.onCleared();
        // The photo model still holds a reference to updateListener, so it is removed here to stop
        // results reaching a cleared view model.
        editPhotoModel.unRegister(updateListener);
    }

}

/*
 * Backs a profile screen. getUserInfo loads the user through MineModel, which the constructor
 * registers with this view model. editUserPhoto submits a PersonalInfoBean through
 * ImprovePersonalInfoModel, which init() creates and registers with infoCallback. Edit results do
 * not carry their data onward: a success posts a fixed message to message, and a failure sets
 * errorLiveData. init must run before editUserPhoto, since infoModel is null until then.
 */
package com.elvotec.carautomobile.car.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.login.data.bean.PersonalInfoBean;
import com.elvotec.carautomobile.car.login.model.ImprovePersonalInfoModel;
import com.elvotec.carautomobile.car.mine.model.MineModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import io.reactivex.disposables.CompositeDisposable;

public class MineViewModel extends BaseViewModel<MineModel, BaseResp> {


    public ImprovePersonalInfoModel infoModel;
    public MutableLiveData<String> message = new MutableLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();

    public MineViewModel init() {
        this.infoModel = new ImprovePersonalInfoModel();
        this.infoModel.register(infoCallback);
        return this;
    }

    public MineViewModel() {
        super(true);
        this.model = new MineModel();
        this.model.register(this);
    }
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public void editUserPhoto(PersonalInfoBean bean) {
        infoModel.editUserInfo(bean);
    }

    public void getUserInfo() {
        model.getUserInfo();
    }

    public LoadCallback<BaseResp> infoCallback = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... options) {
            errorLiveData.setValue(e);
        }

        @Override
        public void onLoadFinish(DataBaseModel model, BaseResp data, LoadOption... options) {
            Logger2.D("data:" + data);
            // The response is only logged; observers of message get the same fixed text for every
            // successful edit.
            message.postValue("修改成功");
        }
    };
}

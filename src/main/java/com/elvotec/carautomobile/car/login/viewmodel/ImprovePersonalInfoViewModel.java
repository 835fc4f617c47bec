/*
 * Backs the profile completion screen. The primary model loads the user info, and a second model
 * saves edits, with its responses posted to saveResult. A picked avatar is uploaded first, and the
 * upload callback stores the returned server address in avatarUrl. editUserInfo then copies that
 * address into the bean it sends. init() must run before editUserInfo and before the view model is
 * cleared.
 */
package com.elvotec.carautomobile.car.login.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.login.data.bean.PersonalInfoBean;
import com.elvotec.carautomobile.car.login.model.GetPersonalInfoModel;
import com.elvotec.carautomobile.car.login.model.ImprovePersonalInfoModel;
import com.elvotec.carautomobile.car.mine.data.bean.UserInfoBean;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import io.reactivex.disposables.CompositeDisposable;

import upload.UploadManager;

public class ImprovePersonalInfoViewModel extends BaseViewModel<GetPersonalInfoModel, UserInfoBean> {

    public ImprovePersonalInfoModel improveModel;
    /**
     * Stays null until an upload succeeds, and each later successful upload overwrites it.
     */
    public String avatarUrl;
    public MutableLiveData<BaseResp> saveResult = new MutableLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();

    public ImprovePersonalInfoViewModel() {
        super(true);
        model = new GetPersonalInfoModel();
        model.register(this);
    }

    public ImprovePersonalInfoViewModel init() {
        improveModel = new ImprovePersonalInfoModel();
        improveModel.register(improveCallback);
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        improveModel.unRegister(improveCallback);
        disposables.dispose();
    }

    /**
     * Successes are posted from any thread, while failures use setValue and so must arrive on the
     * main thread.
     */
    public LoadCallback improveCallback = new LoadCallback<BaseResp>() {

        @Override
        public void onLoadFinish(DataBaseModel model, BaseResp data, LoadOption... loadOption) {
            Logger2.D("data:" + data);
            saveResult.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable responeThrowable, LoadOption... loadOption) {
            errorLiveData.setValue(responeThrowable);
        }
    };

    public void getUserInfo() {
        model.getUserInfo();
    }

    public void editUserInfo(PersonalInfoBean personalInfoBean) {
        // Only a non-empty uploaded address replaces the bean's avatar. With no upload yet, or an
        // empty server path, the bean keeps whatever avatar it already carries.
        if (!TextUtils.isEmpty(avatarUrl)) {
            personalInfoBean.setAvatar(avatarUrl);
        }
        improveModel.editUserInfo(personalInfoBean);
    }

    /**
     * The callback object keeps the activity, local path and image view until the upload reports
     * back.
     */
    public void upLoadImg(Activity context, String path, ImageView imageView) {
        UploadManager.getInstance(context).putImage(path, new AvatarUploadCallback(this, context, path, imageView));
    }

    /**
     * Static helper called by the upload callback, and it returns the same url it stores.
     */
    public static String saveAvatarPath(ImprovePersonalInfoViewModel viewModel, String url) {
        viewModel.avatarUrl = url;
        return url;
    }
}

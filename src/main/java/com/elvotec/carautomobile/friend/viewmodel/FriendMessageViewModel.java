/*
 * Backs the friend request screen: the inherited FriendMessageModel pages and refreshes the
 * request list, while PassFriendModel and RefuseFriendModel accept and decline a request by id.
 * Each action model has its own listener, which posts its result to passResult or refuseResult.
 * Failures from both actions go to the same inherited errorLiveData, so an observer of errors
 * cannot tell which action failed. Listeners are registered in the constructor and unregistered in
 * onCleared.
 */
package com.elvotec.carautomobile.friend.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.friend.data.bean.FriendMessageBean;
import com.elvotec.carautomobile.friend.model.FriendMessageModel;
import com.elvotec.carautomobile.friend.model.PassFriendModel;
import com.elvotec.carautomobile.friend.model.RefuseFriendModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class FriendMessageViewModel extends BaseViewModel<FriendMessageModel,List<FriendMessageBean>> {

    public PassFriendModel passFriendModel;
    public RefuseFriendModel refuseFriendModel;

    public CompositeDisposable disposables = new CompositeDisposable();
    public MutableLiveData<BaseResp> passResult = new MutableLiveData<>();
    public MutableLiveData<BaseResp> refuseResult = new MutableLiveData<>();

    /**
     * Uses the base class's no-argument constructor, while the other two friend view models here
     * pass true to it.
     */
    public FriendMessageViewModel() {
        model = new FriendMessageModel();
        // Registers this view model as the callback for list loads.
        model.register(this);

        passFriendModel = new PassFriendModel();
        passFriendModel.register(passListener);

        refuseFriendModel = new RefuseFriendModel();
        refuseFriendModel.register(refuseListener);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // Unregisters both action listeners, mirroring the constructor, before the disposables are
        // released.
        passFriendModel.unRegister(passListener);
        refuseFriendModel.unRegister(refuseListener);

        disposables.dispose();
    }

    /**
     * Initialised before the constructor body runs, so it is non-null when passFriendModel
     * registers it.
     */
    public LoadCallback passListener = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, BaseResp data, LoadOption... loadOptions) {
            Logger2.D("data:" + data);
            // Posted with postValue so it is safe from a background thread; the failure path uses
            // setValue and so must be called on the main thread.
            passResult.postValue(data);

        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable loadErrorException, LoadOption... loadOptions) {
            errorLiveData.setValue(loadErrorException);
        }
    };

    /**
     * Same pattern as passListener, but it feeds refuseResult so the screen can react to a decline
     * separately from an accept.
     */
    public LoadCallback refuseListener = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, BaseResp data, LoadOption... loadOptions) {
            Logger2.D("data:" + data);
            refuseResult.postValue(data);

        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable loadErrorException, LoadOption... loadOptions) {
            errorLiveData.setValue(loadErrorException);
        }
    };

    public void pass(String id){
        // Asynchronous; the response comes back through passListener into passResult.
        passFriendModel.pass(id);
    }

    public void refuse(String id){
        // Asynchronous; the response comes back through refuseListener into refuseResult.
        refuseFriendModel.refuse(id);
    }

    public void loadNextPage(){
        model.loadNexPage();
    }

    /* 刷新 */
    public void refresh(){
        model.refresh();
    }
}

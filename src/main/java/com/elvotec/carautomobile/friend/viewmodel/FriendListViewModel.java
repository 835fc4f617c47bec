/*
 * Backs a friend list screen: the inherited model, a FriendListModel, handles paging, refreshing
 * and the new-message check, while a separate RemoveFriendModel performs deletions. Removal
 * results reach removeFriendListener, which posts successes to listResult and failures to the
 * inherited errorLiveData. Both models are registered in the constructor, and the removal listener
 * is unregistered in onCleared before the disposables are disposed.
 */
package com.elvotec.carautomobile.friend.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.friend.model.FriendListModel;
import com.elvotec.carautomobile.friend.model.RemoveFriendModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import io.reactivex.disposables.CompositeDisposable;

public class FriendListViewModel extends BaseViewModel<FriendListModel, BaseResp> {
    public MutableLiveData<BaseResp> listResult = new MutableLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    public RemoveFriendModel removeFriendModel;

    public FriendListViewModel() {
        super(true);

        model = new FriendListModel();
        // Registers this view model as the callback for list loads.
        model.register(this);

        removeFriendModel = new RemoveFriendModel();
        removeFriendModel.register(removeFriendListener);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        removeFriendModel.unRegister(removeFriendListener);

        disposables.dispose();
    }

    /**
     * Field initialisers run right after the super call and before the rest of the constructor
     * body, so this listener is already non-null when the constructor registers it, even though it
     * is declared further down.
     */
    public LoadCallback removeFriendListener = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, BaseResp data, LoadOption... loadOptions) {
            Logger2.D("data:" + data);
            // postValue lets the result arrive from any thread, while the failure branch uses
            // setValue, which LiveData requires to run on the main thread.
            listResult.postValue(data);

        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable loadErrorException, LoadOption... loadOptions) {
            errorLiveData.setValue(loadErrorException);
        }
    };

    public void removeFriend(String id){
        // Returns at once; the outcome arrives later through removeFriendListener.
        removeFriendModel.removeFriend(id);
    }

    public boolean haveNewMessage(){
        return model.haveNewMessage();
    }

    public void loadNextPage(){
        model.loadNexPage();
    }

    /* 刷新 */
    public void refresh(){
        model.refresh();
    }
}

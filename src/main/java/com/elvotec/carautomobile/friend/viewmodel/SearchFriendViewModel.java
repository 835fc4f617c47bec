/*
 * Backs the add-friend screen: search by mobile number goes through the inherited
 * SearchFriendModel, and sending a friend request goes through a separate AddFriendModel. The
 * add-friend response is posted to searchResult by addFriendListener, and failures go to the
 * inherited errorLiveData. The listener is registered in the constructor and removed in onCleared.
 */
package com.elvotec.carautomobile.friend.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.friend.data.resp.AddFriendResp;
import com.elvotec.carautomobile.friend.model.AddFriendModel;
import com.elvotec.carautomobile.friend.model.SearchFriendModel;

import util.Logger2;

import callback.LoadCallback;
import callback.LoadOption;

import io.reactivex.disposables.CompositeDisposable;

public class SearchFriendViewModel extends BaseViewModel<SearchFriendModel, BaseResp> {
    public MutableLiveData<BaseResp> searchResult = new MutableLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    public AddFriendModel addFriendModel;

    public SearchFriendViewModel() {
        super(true);

        model = new SearchFriendModel();
        // Registers this view model as the callback for search loads.
        model.register(this);

        addFriendModel = new AddFriendModel();
        addFriendModel.register(addFriendListener);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        addFriendModel.unRegister(addFriendListener);

        disposables.dispose();
    }

    /**
     * Initialised before the constructor body runs, so registering it in the constructor never
     * passes null.
     */
    public LoadCallback addFriendListener = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel model, BaseResp data, LoadOption... loadOptions) {
            Logger2.D("data:" + data);
            // The add-friend response is posted to searchResult, so observers of searchResult
            // receive add-friend outcomes.
            searchResult.postValue(data);

        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable loadErrorException, LoadOption... loadOptions) {
            errorLiveData.setValue(loadErrorException);
        }
    };

    public void addFriend(AddFriendResp addFriendResp){
        // Takes the whole AddFriendResp, not just an id; the result is delivered asynchronously
        // through addFriendListener.
        addFriendModel.addFriend(addFriendResp);
    }

    public void search(String mobile){
        model.search(mobile);
    }
}

/*
 * Looks up a company user by mobile number with SearchMemberModel, whose replies go to this view
 * model itself. It sends join invitations through InviteJoinModel, whose replies go through
 * inviteCallback into inviteResult. init() must run before inviteJoin() or onCleared(), because
 * both use the model it creates, while the search path needs only the constructor.
 */
package com.elvotec.carautomobile.car.member.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.member.model.InviteJoinModel;
import com.elvotec.carautomobile.car.member.model.SearchMemberModel;

import callback.LoadCallback;
import callback.LoadOption;

import util.Logger2;
import io.reactivex.disposables.CompositeDisposable;

public class SearchMemberViewModel extends BaseViewModel<SearchMemberModel, BaseResp> {

    public InviteJoinModel inviteJoinModel;

    public CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<BaseResp> inviteResult = new MutableLiveData<>();

    public LoadCallback inviteCallback = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel dataBaseModel, BaseResp data, LoadOption... loadOptions) {
            Logger2.D("data:" + new Gson().toJson(data));
            // postValue may drop an earlier reply if a second one is posted before the main thread
            // handles the first.
            inviteResult.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel dataBaseModel, ExceptionHandle.ResponeThrowable error, LoadOption... loadOptions) {
            // A failed invite shows up only on errorLiveData; inviteResult keeps whatever value it
            // held before.
            errorLiveData.setValue(error);
        }
    };

    public SearchMemberViewModel() {
        super(true);
        model = new SearchMemberModel();
        model.register(this);
    }

    public SearchMemberViewModel init() {
        inviteJoinModel = new InviteJoinModel();
        inviteJoinModel.register(inviteCallback);
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        inviteJoinModel.unRegister(inviteCallback);
        disposables.dispose();
    }

    /**
     * The lookup result returns to this object through the registration made in the constructor,
     * not through inviteResult.
     */
    public void getOrgCompanyUserByMobile(String mobile) {
        model.getOrgCompanyUserByMobile(mobile);
    }

    public void inviteJoin(String userId) {
        inviteJoinModel.inviteJoin(userId);
    }
}

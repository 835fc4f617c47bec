/*
 * Loads two lists for a member-management screen. The base MemberManageModel reports to this view
 * model itself, while PendingInviteMessageModel reports through pendingInviteMessagesCallback into
 * pendingInviteMessages. init() must run before initData() or onCleared(), because both use the
 * invite model it creates. initData() then asks both models to refresh, one after the other.
 */
package com.elvotec.carautomobile.car.member.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.member.data.bean.PendingInviteMessagebean;
import com.elvotec.carautomobile.car.member.model.MemberManageModel;
import com.elvotec.carautomobile.car.member.model.PendingInviteMessageModel;

import callback.LoadCallback;
import callback.LoadOption;

import java.util.List;

import util.Logger2;
import io.reactivex.disposables.CompositeDisposable;

public class MemberManageViewModel extends BaseViewModel<MemberManageModel, BaseResp> {

    public PendingInviteMessageModel pendingInviteMessageModel;

    public CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<List<PendingInviteMessagebean.MessageBean>> pendingInviteMessages = new MutableLiveData<>();

    public LoadCallback pendingInviteMessagesCallback = new LoadCallback<List<PendingInviteMessagebean.MessageBean>>() {
        @Override
        public void onLoadFinish(DataBaseModel dataBaseModel, List<PendingInviteMessagebean.MessageBean> data, LoadOption... loadOptions) {
            Logger2.D("data:" + new Gson().toJson(data));
            // postValue lets the model deliver from a background thread; if two lists are posted
            // before the main thread runs, only the last one reaches observers.
            pendingInviteMessages.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel dataBaseModel, ExceptionHandle.ResponeThrowable error, LoadOption... loadOptions) {
            // Failures go only to the inherited errorLiveData, and through setValue, so they must
            // arrive on the main thread.
            errorLiveData.setValue(error);
        }
    };

    public MemberManageViewModel() {
        super(true);
        model = new MemberManageModel();
        model.register(this);
    }

    public MemberManageViewModel init() {
        pendingInviteMessageModel = new PendingInviteMessageModel();
        pendingInviteMessageModel.register(pendingInviteMessagesCallback);
        return this;
    }

    public void initData() {
        model.refresh();
        pendingInviteMessageModel.refresh();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        pendingInviteMessageModel.unRegister(pendingInviteMessagesCallback);
        disposables.dispose();
    }

}

/*
 * Pages through pending invite messages with PendingInviteMessageModel and accepts or rejects
 * single messages through PendingMessageActionModel. The base model reports to this view model
 * itself. Action replies go through actionCallback into actionResult, and action failures go into
 * both actionError and the inherited errorLiveData. The constructor already calls model.refresh()
 * before register(this) runs. init() must be called before pass, refuse or onCleared, because they
 * use the action model that init() creates.
 */
package com.elvotec.carautomobile.car.member.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.member.model.PendingInviteMessageModel;
import com.elvotec.carautomobile.car.member.model.PendingMessageActionModel;

import callback.LoadCallback;
import callback.LoadOption;

import util.Logger2;
import io.reactivex.disposables.CompositeDisposable;

public class PendingInviteMessageViewModel extends BaseViewModel<PendingInviteMessageModel, BaseResp> {

    public PendingMessageActionModel pendingMessageActionModel;

    public CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<BaseResp> actionResult = new MutableLiveData<>();
    /**
     * Set only by actionCallback, so a screen can react to a failed pass or refuse separately;
     * each such failure is also set on errorLiveData.
     */
    public MutableLiveData<ExceptionHandle.ResponeThrowable> actionError = new MutableLiveData<>();

    public LoadCallback actionCallback = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel dataBaseModel, BaseResp data, LoadOption... loadOptions) {
            Logger2.D("data:" + new Gson().toJson(data));
            // Set, not posted, so that replies arriving close together each reach the screen.
            actionResult.setValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel dataBaseModel, ExceptionHandle.ResponeThrowable error, LoadOption... loadOptions) {
            actionError.setValue(error);
            errorLiveData.setValue(error);
        }
    };

    public PendingInviteMessageViewModel() {
        super(true);
        model = new PendingInviteMessageModel();
        refresh();
        model.register(this);
    }

    public PendingInviteMessageViewModel init() {
        pendingMessageActionModel = new PendingMessageActionModel();
        pendingMessageActionModel.register(actionCallback);
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        pendingMessageActionModel.unRegister(actionCallback);
        disposables.dispose();
    }

    /**
     * Delegates to the model's loadNexPage; the page comes back through the model's registration
     * of this object.
     */
    public void loadNextPage() {
        model.loadNexPage();
    }

    public void refresh() {
        model.refresh();
    }

    /**
     * pass and refuse share actionCallback, so actionResult does not show which of the two a reply
     * answers.
     */
    public void pass(String messageId) {
        pendingMessageActionModel.pass(messageId);
    }

    public void refuse(String messageId) {
        pendingMessageActionModel.refuse(messageId);
    }
}

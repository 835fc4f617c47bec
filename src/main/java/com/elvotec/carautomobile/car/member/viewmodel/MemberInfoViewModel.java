/*
 * Drives a member-detail screen through seven models. The base MemberInfoModel reports to this
 * view model itself, while each of the six action models reports to its own LoadCallback field.
 * Each callback logs the result as JSON and posts it to a matching LiveData, or sets the error on
 * the inherited errorLiveData. The constructor wires only the base model, so init() must run
 * before any action method or onCleared(), because they dereference the action models that init()
 * creates.
 */
package com.elvotec.carautomobile.car.member.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.member.data.bean.MemberManageBean;
import com.elvotec.carautomobile.car.member.data.bean.RelevanceCarBean;
import com.elvotec.carautomobile.car.member.model.CanRelevanceCarModel;
import com.elvotec.carautomobile.car.member.model.ChangeManageModel;
import com.elvotec.carautomobile.car.member.model.MemberEditReceiverModel;
import com.elvotec.carautomobile.car.member.model.MemberInfoModel;
import com.elvotec.carautomobile.car.member.model.MemberManageModel;
import com.elvotec.carautomobile.car.member.model.RelevanceCarModel;
import com.elvotec.carautomobile.car.member.model.RemoveMemberModel;

import callback.LoadCallback;
import callback.LoadOption;

import java.util.List;

import util.Logger2;
import io.reactivex.disposables.CompositeDisposable;

public class MemberInfoViewModel extends BaseViewModel<MemberInfoModel, BaseResp> {

    public MemberEditReceiverModel editReceiveOrderModel;

    public RemoveMemberModel removeMemberModel;

    public ChangeManageModel changeManageModel;

    public CanRelevanceCarModel canRelevanceCarModel;

    public MemberManageModel memberManageModel;

    public RelevanceCarModel relevanceCarModel;

    /**
     * Public so callers can add subscriptions to it; once onCleared() disposes it, RxJava disposes
     * anything added later at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Filled by editReceiveOrderCallback through postValue, which may be called from any thread,
     * but if several results are posted before the main thread runs, observers see only the last
     * one.
     */
    public MutableLiveData<BaseResp> editReceiveOrderResult = new MutableLiveData<>();

    /**
     * Fed by CanRelevanceCarModel through relevanceCarCallback, not by RelevanceCarModel, whose
     * replies go to attachCarsResult instead.
     */
    public MutableLiveData<List<RelevanceCarBean>> relevanceCarList = new MutableLiveData<>();

    public MutableLiveData<BaseResp> removeMemberResult = new MutableLiveData<>();

    public MutableLiveData<BaseResp> changeManageResult = new MutableLiveData<>();

    public MutableLiveData<List<MemberManageBean>> memberList = new MutableLiveData<>();

    public MutableLiveData<BaseResp> attachCarsResult = new MutableLiveData<>();

    public LoadCallback editReceiveOrderCallback = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel dataBaseModel, BaseResp data, LoadOption... loadOptions) {
            // Gson writes null data as the text null, so an empty reply is still logged before it
            // is posted.
            Logger2.D("data:" + new Gson().toJson(data));
            editReceiveOrderResult.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel dataBaseModel, ExceptionHandle.ResponeThrowable error, LoadOption... loadOptions) {
            // Unlike postValue on the success path, setValue must run on the main thread or
            // LiveData throws, so the model has to deliver failures on that thread.
            errorLiveData.setValue(error);
        }
    };

    public LoadCallback relevanceCarCallback = new LoadCallback<List<RelevanceCarBean>>() {
        @Override
        public void onLoadFinish(DataBaseModel dataBaseModel, List<RelevanceCarBean> data, LoadOption... loadOptions) {
            Logger2.D("data:" + new Gson().toJson(data));
            relevanceCarList.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel dataBaseModel, ExceptionHandle.ResponeThrowable error, LoadOption... loadOptions) {
            errorLiveData.setValue(error);
        }
    };

    public LoadCallback removeMemberCallback = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel dataBaseModel, BaseResp data, LoadOption... loadOptions) {
            Logger2.D("data:" + new Gson().toJson(data));
            removeMemberResult.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel dataBaseModel, ExceptionHandle.ResponeThrowable error, LoadOption... loadOptions) {
            errorLiveData.setValue(error);
        }
    };

    public LoadCallback changeManageCallback = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel dataBaseModel, BaseResp data, LoadOption... loadOptions) {
            Logger2.D("data:" + new Gson().toJson(data));
            changeManageResult.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel dataBaseModel, ExceptionHandle.ResponeThrowable error, LoadOption... loadOptions) {
            errorLiveData.setValue(error);
        }
    };

    public LoadCallback memberListCallback = new LoadCallback<List<MemberManageBean>>() {
        @Override
        public void onLoadFinish(DataBaseModel dataBaseModel, List<MemberManageBean> data, LoadOption... loadOptions) {
            // Each load replaces the whole list rather than appending to it; a null result is
            // posted as null.
            Logger2.D("data:" + new Gson().toJson(data));
            memberList.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel dataBaseModel, ExceptionHandle.ResponeThrowable error, LoadOption... loadOptions) {
            errorLiveData.setValue(error);
        }
    };

    public LoadCallback attachCarsCallback = new LoadCallback<BaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel dataBaseModel, BaseResp data, LoadOption... loadOptions) {
            Logger2.D("data:" + new Gson().toJson(data));
            attachCarsResult.postValue(data);
        }

        @Override
        public void onLoadFail(DataBaseModel dataBaseModel, ExceptionHandle.ResponeThrowable error, LoadOption... loadOptions) {
            errorLiveData.setValue(error);
        }
    };

    /**
     * Registering this object means replies to getCompanyUserInfo come back to the view model
     * itself rather than to any LiveData field declared here.
     */
    public MemberInfoViewModel() {
        super(true);
        model = new MemberInfoModel();
        model.register(this);
    }

    /**
     * Pairs each action model with its callback. Every field it sets stays null until it runs, and
     * it returns this so that creation and init() can be chained.
     */
    public MemberInfoViewModel init() {
        editReceiveOrderModel = new MemberEditReceiverModel();
        editReceiveOrderModel.register(editReceiveOrderCallback);
        canRelevanceCarModel = new CanRelevanceCarModel();
        canRelevanceCarModel.register(relevanceCarCallback);
        removeMemberModel = new RemoveMemberModel();
        removeMemberModel.register(removeMemberCallback);
        changeManageModel = new ChangeManageModel();
        changeManageModel.register(changeManageCallback);
        memberManageModel = new MemberManageModel();
        memberManageModel.register(memberListCallback);
        relevanceCarModel = new RelevanceCarModel();
        relevanceCarModel.register(attachCarsCallback);
        return this;
    }

    /**
     * After the base class clears, it detaches the six callbacks that init() attached, in the same
     * order, and then disposes the shared subscriptions.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        editReceiveOrderModel.unRegister(editReceiveOrderCallback);
        canRelevanceCarModel.unRegister(relevanceCarCallback);
        removeMemberModel.unRegister(removeMemberCallback);
        changeManageModel.unRegister(changeManageCallback);
        memberManageModel.unRegister(memberListCallback);
        relevanceCarModel.unRegister(attachCarsCallback);
        disposables.dispose();
    }

    public void getCompanyUserInfo(String userId) {
        model.getCompanyUserInfo(userId);
    }

    /**
     * Delegates to CanRelevanceCarModel; its reply arrives in relevanceCarList through
     * relevanceCarCallback.
     */
    public void relevanceCar(String userId) {
        canRelevanceCarModel.relevanceCar(userId);
    }

    public void removeMember(String userId) {
        removeMemberModel.removeMember(userId);
    }

    public void changeManage(String userId) {
        changeManageModel.changeManage(userId);
    }

    /**
     * Takes no user id; the resulting list is posted to memberList.
     */
    public void memberData() {
        memberManageModel.getMemberList();
    }

    /**
     * carIds is passed on as one unchanged string; the outcome arrives in attachCarsResult.
     */
    public void attachCars(String carIds, String userId) {
        relevanceCarModel.attachCars(carIds, userId);
    }

    /**
     * The reply is posted to editReceiveOrderResult.
     */
    public void editReceiveOrder(String userId) {
        editReceiveOrderModel.editReceiveOrder(userId);
    }

}

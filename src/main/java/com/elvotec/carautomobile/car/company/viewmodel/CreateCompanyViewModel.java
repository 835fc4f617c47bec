/*
 * Backs a company form that is prefilled before the user submits it. getDetails shows a loading
 * dialog and fetches existing company details. If those details carry an id, fillFromDetails
 * copies them into the shared companyRequest and posts it. If the details come back without an id,
 * or the request fails, user info is fetched instead and its ID card data fills the same object.
 * Submission serializes a request to JSON and sends it through one of three models: create, update
 * or edit. Each model has its own listener, and checkCompany runs an independent check whose
 * result goes to checkResultData.
 */
package com.elvotec.carautomobile.car.company.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.company.data.req.CreateCompanyReq;
import com.elvotec.carautomobile.car.company.data.resp.CheckCompanyResp;
import com.elvotec.carautomobile.car.company.data.resp.CompanyBaseResp;
import com.elvotec.carautomobile.car.company.data.resp.CompanyDetailsResp;
import com.elvotec.carautomobile.car.company.model.CheckCompanyModel;
import com.elvotec.carautomobile.car.company.model.CompanyDetailsModel;
import com.elvotec.carautomobile.car.company.model.CompanyEditModel;
import com.elvotec.carautomobile.car.company.model.CompanyUpdateModel;
import com.elvotec.carautomobile.car.company.model.CreateCompanyModel;
import com.elvotec.carautomobile.car.mine.data.bean.UserInfoEntity;
import com.elvotec.carautomobile.car.mine.model.GetUserInfoModel;

import util.Logger2;
import callback.LoadCallback;
import callback.LoadOption;

public class CreateCompanyViewModel extends BaseViewModel<CreateCompanyModel, CompanyBaseResp> {


    public MutableLiveData<CreateCompanyReq> companyRequestData = new MutableLiveData<>();
    /**
     * This single instance is mutated by both fill paths and posted as is. Observers therefore
     * receive this same object each time, and later fills change what they hold.
     */
    public CreateCompanyReq companyRequest = new CreateCompanyReq();
    public MutableLiveData<String> submitSuccessMessage = new MutableLiveData<>();
    public MutableLiveData<String> submitMessage = new MutableLiveData<>();
    public MutableLiveData<String> clearMessage = new MutableLiveData<>();
    public MutableLiveData<CheckCompanyResp> checkResultData = new MutableLiveData<>();

    public CheckCompanyModel checkModel;
    public CompanyEditModel editModel;
    public CompanyDetailsModel  detailsModel;
    public GetUserInfoModel userInfoModel;
    public CompanyUpdateModel updateModel;


    public CreateCompanyViewModel() {
        userInfoModel = new GetUserInfoModel();
        userInfoModel.register(userInfoListener);

        updateModel = new CompanyUpdateModel();

        detailsModel = new CompanyDetailsModel(false);
        detailsModel.register(detailsListener);

        updateModel.register(updateListener);

        editModel = new CompanyEditModel();
        editModel.register(editListener);

        checkModel = new CheckCompanyModel(false);
        checkModel.register(checkListener);

        // The create model reports to this view model itself, so addCompany results go through the
        // BaseViewModel callback handling rather than a listener here.
        model = new CreateCompanyModel(false);
        model.register(this);

    }

    public void checkCompany(){
        checkModel.checkCompany();
    }
    /**
     * A failed details load raises no error. Instead it falls back to user info, so the form can
     * still be prefilled and the loading dialog is ended there.
     */
    public LoadCallback detailsListener=new LoadCallback<CompanyDetailsResp>() {
        @Override
        public void onLoadFinish(DataBaseModel dataModel, CompanyDetailsResp result, LoadOption... loadOption) {
            Gson gson = new Gson();
            Logger2.D("CompanyBaseResp:" + gson.toJson(result));
            onDetailsLoaded(CreateCompanyViewModel.this,result);
        }

        @Override
        public void onLoadFail(DataBaseModel dataModel, ExceptionHandle.ResponeThrowable e, LoadOption... loadOption) {
            userInfoModel.getUserInfo();
        }

    };

    /**
     * Both branches post an empty clearMessage. On failure this listener ends loading itself. On
     * success fillFromUserInfo posts SHOW_CONTENT.
     */
    public LoadCallback userInfoListener = new LoadCallback<UserInfoEntity>() {
        @Override
        public void onLoadFail(DataBaseModel dataModel, ExceptionHandle.ResponeThrowable e, LoadOption... loadOption) {
            clearMessage.postValue("");
            viewStatus.postValue(ViewStatus.SHOW_CONTENT);
        }

        @Override
        public void onLoadFinish(DataBaseModel dataModel, UserInfoEntity result, LoadOption... loadOption) {
            Gson gson = new Gson();
            Logger2.D("CompanyBaseResp:" + gson.toJson(result));
            onUserInfoLoaded(CreateCompanyViewModel.this, result);
            clearMessage.postValue("");
        }
    };


    /**
     * The whole check response is passed through unchanged. Failures go to the shared
     * errorLiveData.
     */
    public LoadCallback checkListener = new LoadCallback<CheckCompanyResp>() {
        @Override
        public void onLoadFinish(DataBaseModel dataModel, CheckCompanyResp result, LoadOption... loadOption) {
            Gson gson = new Gson();
            Logger2.D("CompanyBaseResp:" + gson.toJson(result));
            checkResultData.postValue(result);
        }

        @Override
        public void onLoadFail(DataBaseModel dataModel, ExceptionHandle.ResponeThrowable e, LoadOption... loadOption) {
            errorLiveData.postValue(e);
        }

    };

    /**
     * Posts the same fixed text as updateListener, so observers of submitSuccessMessage cannot
     * tell an edit from an update.
     */
    public LoadCallback editListener = new LoadCallback<CompanyBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel dataModel, CompanyBaseResp result, LoadOption... loadOption) {
            submitSuccessMessage.postValue("提交成功");
        }

        @Override
        public void onLoadFail(DataBaseModel dataModel, ExceptionHandle.ResponeThrowable e, LoadOption... loadOption) {
            errorLiveData.postValue(e);
        }

    };


    public LoadCallback updateListener = new LoadCallback<CompanyBaseResp>() {
        @Override
        public void onLoadFinish(DataBaseModel dataModel, CompanyBaseResp result, LoadOption... loadOption) {
            submitSuccessMessage.postValue("提交成功");
        }

        @Override
        public void onLoadFail(DataBaseModel dataModel, ExceptionHandle.ResponeThrowable e, LoadOption... loadOption) {
            errorLiveData.postValue(e);
        }

    };



    /**
     * Gson's default settings leave null fields out of the JSON, so unset request fields are not
     * sent at all.
     */
    public void addCompany(CreateCompanyReq createCompanyReq){
        Gson gson = new Gson();
        String data = gson.toJson(createCompanyReq);
        Logger2.D("Data:"+data);
        model.addCompany(data);
    }

    public void update(CreateCompanyReq createCompanyReq){
        Gson gson = new Gson();
        String data = gson.toJson(createCompanyReq);
        Logger2.D("Data:"+data);
        updateModel.updateCompany(data);
    }

    /**
     * Same serialization as addCompany and update; only the target model differs.
     */
    public void editCompany(CreateCompanyReq createCompanyReq){
        Gson gson = new Gson();
        String data = gson.toJson(createCompanyReq);
        Logger2.D("Data:"+data);
        editModel.editCompany(data);
    }


    public void getDetails(){
        // The loading state shown here is cleared after a successful details fill, through
        // fillFromUserInfo or the user info failure path.
        viewStatus.postValue(ViewStatus.DIALOGLOADING);
        detailsModel.refresh();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        editModel.unRegister(editListener);
        detailsModel.unRegister(detailsListener);
        checkModel.unRegister(checkListener);
        userInfoModel.unRegister(userInfoListener);
    }

    /**
     * Static entry point that forwards to the instance method on the given view model.
     */
    public static void onDetailsLoaded(CreateCompanyViewModel viewModel, CompanyDetailsResp result) {
        viewModel.fillFromDetails(result);
    }

    /**
     * Chooses between two paths by whether the details carry an id. A null result or an empty id,
     * for example "", triggers the user info fetch, posts nothing and leaves the loading dialog
     * up. A non-empty id copies every field across, with both userName and ownerName taken from
     * getOwnerName.
     */
    public final void fillFromDetails(CompanyDetailsResp result) {
        // No company yet: fall back to the user's ID card info
        if (result == null || TextUtils.isEmpty(result.getId())) {
            userInfoModel.getUserInfo();
            return;
        }
        companyRequest.setCarCompanyName(result.getCarCompanyName());
        companyRequest.setUserName(result.getOwnerName());
        companyRequest.setOwnerName(result.getOwnerName());
        companyRequest.setId(result.getId());
        companyRequest.setOwnerIdCard(result.getOwnerIdCard());
        companyRequest.setIdCardFrontFileId(result.getIdCardFrontFileId());
        companyRequest.setIdCardFrontFileUrl(result.getIdCardFrontFileUrl());
        companyRequest.setBusinessLicenseFileId(result.getBusinessLicenseFileId());
        companyRequest.setBusinessLicenseFileUrl(result.getBusinessLicenseFileUrl());
        companyRequest.setIdCardBackFileId(result.getIdCardBackFileId());
        companyRequest.setIdCardBackFileUrl(result.getIdCardBackFileUrl());
        companyRequest.setStatus(result.getStatus());
        companyRequest.setLogoFileUrl(result.getLogoFileUrl());
        companyRequest.setLogoFileId(result.getLogoFileId());
        companyRequest.setOrgId(result.getOrgId());
        companyRequest.setUpdateTime(result.getUpdateTime());
        companyRequest.setReason(result.getReason());
        Gson gson = new Gson();
        Logger2.D("createCompanyReq:"+gson.toJson(companyRequest));
        // SHOW_CONTENT is posted only on this branch. The early-return branch leaves ending the
        // dialog to the user info callbacks.
        companyRequestData.postValue(companyRequest);
        viewStatus.postValue(ViewStatus.SHOW_CONTENT);

    }

    public static void onUserInfoLoaded(CreateCompanyViewModel viewModel, UserInfoEntity result) {
        viewModel.fillFromUserInfo(result);
    }

    /**
     * Fills only when all four checks pass: a non-null result, a non-empty user id, ID card infos
     * present and a non-empty owner ID card number. Id and status are reset to "", while business
     * license, logo, orgId and reason keep any value from an earlier fill.
     */
    public final void fillFromUserInfo(UserInfoEntity result) {
        if (result != null &&
                !TextUtils.isEmpty(result.getId()) &&
                result.getIdCardInfos() != null &&
                !TextUtils.isEmpty(result.getIdCardInfos().getOwnerIdCard())) {
            companyRequest.setCarCompanyName(result.getIdCardInfos().getCarCompanyName());
            companyRequest.setUserName(result.getIdCardInfos().getOwnerName());
            companyRequest.setOwnerName(result.getIdCardInfos().getOwnerName());
            companyRequest.setId("");
            companyRequest.setOwnerIdCard(result.getIdCardInfos().getOwnerIdCard());
            companyRequest.setIdCardFrontFileId(result.getIdCardInfos().getIdCardFrontFileId());
            companyRequest.setIdCardFrontFileUrl(result.getIdCardInfos().getIdCardFrontFileUrl());
            companyRequest.setIdCardBackFileId(result.getIdCardInfos().getIdCardBackFileId());
            companyRequest.setIdCardBackFileUrl(result.getIdCardInfos().getIdCardBackFileUrl());
            companyRequest.setStatus("");
            Gson gson = new Gson();
            Logger2.D("createCompanyReq:"+gson.toJson(companyRequest));
            companyRequestData.postValue(companyRequest);
        }
        // Posted whether or not the fill happened, so the loading dialog always closes once user
        // info arrives.
        viewStatus.postValue(ViewStatus.SHOW_CONTENT);
    }


}

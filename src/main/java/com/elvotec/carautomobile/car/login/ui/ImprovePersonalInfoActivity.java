/*
 * Lets the user set a name and avatar, then decides where to go next. The "isHide" extra hides the
 * skip-to-home button, and "CREATE_COMPANY_TYPE" picks what follows a successful save. Current
 * user info is requested on start and shown in onDataResult. Name saves are observed on
 * saveResult, and a picked picture is handed to the view model for upload.
 */
package com.elvotec.carautomobile.car.login.ui;

import util.ImageLoader;
import util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.company.ui.CreateCompanyActivity;
import com.elvotec.carautomobile.car.login.data.bean.PersonalInfoBean;
import com.elvotec.carautomobile.car.login.viewmodel.ImprovePersonalInfoViewModel;
import com.elvotec.carautomobile.car.main.ui.MainActivity;
import com.elvotec.carautomobile.car.mine.data.bean.UserInfoBean;
import com.elvotec.carautomobile.databinding.ActivityImprovePersonalInformationBinding;

import picture.PictureSelectorHelper;

/**
 * 描述：完善个人信息
 */
public class ImprovePersonalInfoActivity extends AbstractBaseActivity<ActivityImprovePersonalInformationBinding, ImprovePersonalInfoViewModel, UserInfoBean> {

    /**
     * Read from the "isHide" extra, defaulting to false; when true, the no-improve button is gone.
     */
    public boolean isHidden;
    //创建企业方式
    public int createCompanyType;

    @Override
    public ImprovePersonalInfoViewModel getViewModel() {
        return viewModel == null ? viewModel = new ViewModelProvider(this).get(ImprovePersonalInfoViewModel.class) : viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initAfterViews2() {
        isHidden = getIntent().getBooleanExtra("isHide", false);
        // A missing extra yields 0, which makes a successful save simply close this screen.
        createCompanyType = getIntent().getIntExtra("CREATE_COMPANY_TYPE", 0);
        viewModel.init();
        viewModel.getUserInfo();
        viewModel.saveResult.observe(this, this::onSaveResponse);

        if (isHidden) {
            binding.noImprove.setVisibility(View.GONE);
        } else {
            binding.noImprove.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
        binding.sureButton.setOnClickListener(this::onSaveNameClicked);
        binding.userAvatar.setOnClickListener(this::onAvatarClicked);
        binding.noImprove.setOnClickListener(this::onHomeClicked);
        binding.back.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void onDataResult(UserInfoBean userInfoBean) {
        binding.userName.setText(userInfoBean.getName());
        // The image is loaded only when the avatar field is not the literal string "0"; otherwise
        // the view keeps its current picture.
        if (!TextUtils.equals(userInfoBean.getAvatar(), "0")) {
            ImageLoader.loadImage(this, userInfoBean.getAvatarUrl(), binding.userAvatar);
        }
    }

    @Override
    public void onRetry() {

    }

    private void onSaveResponse(BaseResp baseResp) {
        handleSaveResult(baseResp);
    }

    public final void handleSaveResult(BaseResp baseResp) {
        if (baseResp != null) {
            if (baseResp.getCode() == 10000) {
                // 0 just finishes. 1 opens CreateCompanyActivity with INTENT_MINE_TO_COMPANY set
                // to true. Any other value opens it without that extra. This screen finishes in
                // every nonzero case.
                if (createCompanyType == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(ImprovePersonalInfoActivity.this, CreateCompanyActivity.class);
                    if (createCompanyType == 1) {
                        intent.putExtra("INTENT_MINE_TO_COMPANY", true);
                    }
                    startActivity(intent);
                    finish();
                }
            } else {
                ToastUtils.toastLong(ImprovePersonalInfoActivity.this, baseResp.getMessage());
            }
        } else {
            ToastUtils.toastLong(ImprovePersonalInfoActivity.this, "请重新提交");
        }
    }

    //保存个人信息
    private void onSaveNameClicked(View view) {
        // Blank names are rejected, and the trimmed name is what gets saved.
        if (TextUtils.isEmpty(binding.userName.getText()) || TextUtils.isEmpty(binding.userName.getText().toString().trim())) {
            ToastUtils.toastshort(this, "请先填写姓名！");
            return;
        }
        PersonalInfoBean personalInfoBean = new PersonalInfoBean();
        personalInfoBean.setName(binding.userName.getText().toString().trim());
        viewModel.editUserInfo(personalInfoBean);
    }

    private void onAvatarClicked(View view) {
        PictureSelectorHelper.getInstance(this).startPictureSelector(localMedias -> uploadAvatar(localMedias));
    }

    private void onHomeClicked(View view) {
        // The main screen is opened without finishing this one, so it stays on the back stack.
        Intent intent = new Intent(ImprovePersonalInfoActivity.this, MainActivity.class);
        startActivity(intent);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void uploadAvatar(String localMedias) {
        viewModel.upLoadImg(ImprovePersonalInfoActivity.this, localMedias, binding.userAvatar);
    }

    @Override
    public void onBackPressed() {
        // The stored token is overwritten with an empty string before the default back handling
        // runs.
        PreferencesUtil.getInstance().setString("token", "");
        super.onBackPressed();
    }
}

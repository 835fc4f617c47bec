/*
 * Runs the about page. It shows the version name and the current year, opens the two agreement
 * texts in a WebviewActivity, and checks for updates. On start it observes updateLiveData and asks
 * for one update check. The first reply handled only sets the update label; later replies,
 * prompted by taps on that label, may start a download through AppUpdateHelper. Agreement replies
 * arrive through onDataResult and are opened with openAgreement.
 */
package com.elvotec.carautomobile.car.mine.ui;

import apputil.AppVersionUtil;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.base.base.BaseViewModel;
import com.brivozo.common.data.entity.UpdateEntity;
import com.brivozo.common.webview.WebviewActivity;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.login.data.entity.AgreementEntity;
import com.elvotec.carautomobile.car.mine.viewmodel.AboutUsViewModel;
import com.elvotec.carautomobile.databinding.ActivityAboutUsBinding;

import java.util.Calendar;

import appupdate.AppUpdateHelper;

/**
 * 关于我们
 */
public class AboutUsActivity extends AbstractBaseActivity<ActivityAboutUsBinding, AboutUsViewModel, AgreementEntity> {


    @Override
    public AboutUsViewModel getViewModel() {
        // Creates the ViewModel lazily and caches it in the inherited field, so repeated calls
        // return the same instance.
        return viewModel == null ? viewModel = new ViewModelProvider(this).get(AboutUsViewModel.class) : viewModel;
    }


    /**
     * Stays true until the first update reply is handled, and decides whether a reply only
     * relabels or may trigger a download.
     */
    public boolean firstCheck = true;

    /**
     * Reads the installed version code from PackageManager and returns -1 if the lookup throws. In
     * that case any server version of 0 or more counts as newer.
     */
    public final int getVersionCode() {
        int versionCode = -1;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * The agreement name and content travel as the "title" and "content" extras; v must not be
     * null.
     */
    public final void openAgreement(AgreementEntity v) {
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("title", v.getName());
        intent.putExtra("content", v.getContent());
        this.startActivity(intent);
    }

    /**
     * 处理版本更新
     *
     * @param updateEntity 返回的结果
     */
    public final void handleUpdate(UpdateEntity updateEntity) {
        boolean hasNewVersion = false;
        if (firstCheck) {
            firstCheck = false;
            // Version strings are parsed as ints, so a non-numeric value throws
            // NumberFormatException. For example, server "12" against installed 11 shows the
            // new-version text.
            hasNewVersion = Integer.parseInt(updateEntity.getVersion()) > getVersionCode() ? true : false;
            if (hasNewVersion) {
                binding.tvUpdate.setText("有新版本");
            } else {
                binding.tvUpdate.setText("已是最新版本");
            }
        } else {
            // minVersion is parsed before the version comparison, so it must be numeric even when
            // no update is offered.
            int newVersionCode = Integer.parseInt(updateEntity.getVersion());
            int minVersionCode = Integer.parseInt(updateEntity.getMinVersion());
            //版本判断
            hasNewVersion = newVersionCode > getVersionCode() ? true : false;
            if (hasNewVersion) {
                // Update type "1" always downloads with the flag set to true. For other types, the
                // flag is true only when the installed code is at or below minVersion. For
                // example, installed 5 with min 5 gives true, and installed 6 gives false.
                if (updateEntity.getUpdateType().equals("1")) {
                    AppUpdateHelper.downloadConfig(updateEntity, true);
                } else {
                    if (getVersionCode() <= minVersionCode) {
                        AppUpdateHelper.downloadConfig(updateEntity, true);
                    } else {
                        AppUpdateHelper.downloadConfig(updateEntity, false);
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        // The label shows the version name, while the update checks compare version codes.
        binding.back.setOnClickListener(this::onBackClick);
        binding.tvVersion.setText(getString(R.string.txt_cur_version_name, AppVersionUtil.getVerName(this)));
        // The year comes from the device clock at the time the page is set up.
        binding.tvCompanyName.setText(getString(R.string.txt_company_info, String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        binding.tvLoginAgreement.setOnClickListener(this::onUserAgreementClick);
        binding.tvUserInfoAgreement.setOnClickListener(this::onPrivacyPolicyClick);
        binding.tvUpdate.setOnClickListener(this::onUpdateClick);
        binding.logo.setOnLongClickListener(this::onLogoLongClick);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initAfterViews2() {
        // The observer is registered before the first update call, and whichever reply firstCheck
        // sees first is treated as the initial check.
        viewModel.updateLiveData.observe(this, this::onUpdateReceived);
        viewModel.update();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onDataResult(AgreementEntity result) {
        // Both agreement views route their replies here, so this one handler opens whichever text
        // the server returned.
        openAgreement(result);
    }

    private boolean onLogoLongClick(View view) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    private void onUserAgreementClick(View view) {
        // Type "1" is sent for the tvLoginAgreement view and "2" for tvUserInfoAgreement; the
        // reply comes back through onDataResult.
        viewModel.getPrivacyPolicy("1");
    }

    private void onPrivacyPolicyClick(View view) {
        viewModel.getPrivacyPolicy("2");
    }

    private void onUpdateClick(View view) {
        // A reply handled after the first one can start a download rather than only updating the
        // label.
        viewModel.update();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onUpdateReceived(UpdateEntity updateEntity) {
        handleUpdate(updateEntity);
    }
}

/*
 * Shows one car company's details and lets the user preview its images, change its logo, edit the
 * company or dissolve it. initAfterViews2 subscribes to the ViewModel's updateResult and then
 * requests details; each response arrives in onDataResult, and bindDetails stores it in
 * companyDetails and fills the views. The image-preview handlers read URLs from that stored
 * response. A logo change runs: picture selector, progress dialog, UploadManager upload,
 * editCompanyPhoto, an updateResult emission, then refreshDetails and a new getDetails. Edit and
 * dissolve screens are started for a result: returning from edit reloads the details, and a
 * dissolve result of 11001 closes this screen.
 */
package com.elvotec.carautomobile.car.company.ui;

import util.DensityUtils;
import util.ImageLoader;
import util.Logger2;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.company.data.resp.CompanyDetailsResp;
import com.elvotec.carautomobile.car.company.viewmodel.CompanyDetailsViewModel;
import com.elvotec.carautomobile.databinding.ActivityCompanyDetailsBinding;

import picture.ImagePreview;
import picture.PictureSelectorHelper;
import upload.UploadManager;

/**
 * 车企详情页面
 */
public class CompanyDetailsActivity extends AbstractBaseActivity<ActivityCompanyDetailsBinding, CompanyDetailsViewModel, CompanyDetailsResp> {

    /**
     * Set only by bindDetails. The preview handlers dereference it, so they rely on a details
     * response having arrived first.
     */
    public CompanyDetailsResp companyDetails;
    public String companyName;

    @Override
    public void onRetry() {
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(view -> onBackClick(view));
        binding.idCardFrontImage.setOnClickListener(view -> previewIdCardFront(view));
        binding.idCardBackImage.setOnClickListener(view -> previewIdCardBack(view));
        binding.licenseImage.setOnClickListener(view -> previewBusinessLicense(view));
        binding.dissolveText.setOnClickListener(view -> openDissolveCompany(view));
        binding.companyLogo.setOnClickListener(view -> previewLogo(view));
        binding.changeLogoLayout.setOnClickListener(view -> openPhotoSelector(view));
        binding.editButton.setOnClickListener(view -> openEditCompany(view));
    }

    private void previewIdCardFront(View view) {
        // TextUtils.isEmpty treats null and "" alike, so a tap on an image with no URL does
        // nothing.
        if (!TextUtils.isEmpty(companyDetails.getIdCardFrontFileUrl())) {
            ImagePreview.startPreview(this, companyDetails.getIdCardFrontFileUrl(), binding.idCardFrontImage);
        }
    }

    private void previewIdCardBack(View view) {
        if (!TextUtils.isEmpty(companyDetails.getIdCardBackFileUrl())) {
            ImagePreview.startPreview(this, companyDetails.getIdCardBackFileUrl(), binding.idCardBackImage);

        }
    }

    private void previewBusinessLicense(View view) {
        if (!TextUtils.isEmpty(companyDetails.getBusinessLicenseFileUrl())) {
            ImagePreview.startPreview(this, companyDetails.getBusinessLicenseFileUrl(), binding.licenseImage);
        }
    }

    private void previewLogo(View view) {
        if (!TextUtils.isEmpty(companyDetails.getLogoFileUrl())) {
            ImagePreview.startPreview(this, companyDetails.getLogoFileUrl(), binding.companyLogo);
        }
    }

    private void openPhotoSelector(View view) {

        // The selector returns the chosen image's local path, which is handed to onPhotoUploaded's
        // upload chain.
        PictureSelectorHelper.getInstance(this).startCirclePictureSelector(path -> onPhotoSelected(path));
    }

    private void onPhotoSelected(String path) {
        // The dialog is shown before the upload starts. The failure callback closes it.
        showProgressDialog();
        uploadCompanyPhoto(path);
    }

    /**
     * The check result string is not used; any update simply triggers a fresh details request.
     */
    private void onCompanyChanged(String checkResult) {
        refreshDetails(checkResult);

    }

    private void openDissolveCompany(View view) {
        // The request code 10012 is matched in onActivityResult together with the result code
        // 11001.
        startActivityForResult(new Intent(this, DissolveCarCompanyActivity.class), 10012);
    }

    private void openEditCompany(View view) {
        Intent intent = new Intent(this, CreateCompanyActivity.class);
        // The extra is set to true for CreateCompanyActivity, and request code 11011 makes
        // onActivityResult reload the details.
        intent.putExtra("INTENT_DETAILS_TO_COMPANY", true);
        startActivityForResult(intent, 11011);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDataResult(CompanyDetailsResp data) {
        bindDetails(data);
    }

    public final void bindDetails(CompanyDetailsResp data) {
        this.companyDetails = data;
        binding.companyNameValue.setText(companyDetails.getCarCompanyName());
        binding.ownerNameValue.setText(companyDetails.getOwnerName());
        binding.idNumberValue.setText(companyDetails.getOwnerIdCard());
        ImageLoader.loadImage(this, companyDetails.getIdCardFrontFileUrl(), binding.idCardFrontImage, R.mipmap.icon_idcard_front);
        ImageLoader.loadImage(this, companyDetails.getIdCardBackFileUrl(), binding.idCardBackImage, R.mipmap.icon_idcard_back);
        // The license card is hidden when there is no license URL. Otherwise the image is loaded
        // and the card is shown. The two ID-card images instead fall back to placeholder mipmaps.
        if (TextUtils.isEmpty(companyDetails.getBusinessLicenseFileUrl())) {
            binding.licenseInfoCard.setVisibility(View.GONE);
        } else {
            ImageLoader.loadImage(this, companyDetails.getBusinessLicenseFileUrl(), binding.licenseImage);
            binding.licenseInfoCard.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadImage(this, companyDetails.getLogoFileUrl(), binding.companyLogo);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setLoadSir(binding.scrollView);

        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        // Each image gets its height from DensityUtils using the ratio 0.3 and the screen width in
        // pixels read just above.
        DensityUtils.calcuAdersHeight(binding.idCardFrontImage, 0.3F, outMetrics.widthPixels);
        DensityUtils.calcuAdersHeight(binding.idCardBackImage, 0.3F, outMetrics.widthPixels);
        DensityUtils.calcuAdersHeight(binding.licenseImage, 0.3F, outMetrics.widthPixels);

        SpannableStringBuilder style = new SpannableStringBuilder(getResources().getString(R.string.dissolve_text));
        binding.dissolveText.setMovementMethod(LinkMovementMethod.getInstance());
        // Colours the characters at indices 15 and 16 (the end index is exclusive). The
        // dissolve_text string must be at least 17 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(com.brivozo.common.R.color.app_sub_color)), 15, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.dissolveText.setText(style);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details reload for any result code, including a cancelled edit.
        if (requestCode == 11011) {
            viewModel.getDetails();
        }
        // DissolveCarCompanyActivity sets 11001 only after a successful dissolve, so this screen
        // closes only in that case.
        if (requestCode == 10012 && resultCode == 11001) {
            finish();
        }
    }

    @Override
    public void initAfterViews2() {
        // The observer is registered before the first request, so photo-edit results are not
        // missed.
        viewModel.updateResult.observe(this, result -> onCompanyChanged(result));
        viewModel.getDetails();

    }

    /**
     * The argument is ignored; this always just requests the details again.
     */
    public final void refreshDetails(String checkResult) {
        viewModel.getDetails();
    }

    @Override
    public CompanyDetailsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CompanyDetailsViewModel.class);
        }
        return viewModel;
    }

    public final void uploadCompanyPhoto(String path) {
        UploadManager uploadManager = UploadManager.getInstance(this);
        // runOnUiThread runs the action at once if the callback is already on the main thread and
        // posts it otherwise, so the ViewModel and the dialog are touched on the main thread
        // either way.
        uploadManager.putImage(path, new UploadManager.UploadCallback() {

            @MainThread
            @Override
            public void OnSuccess(String config) {
                Logger2.D("OnSuccess:" + config);
                runOnUiThread(() -> onPhotoUploaded(config));
            }

            @MainThread
            @Override
            public void onFail() {
                Logger2.D("onFail:");
                runOnUiThread(() -> onPhotoUploadFailed());

            }

            private void onPhotoUploaded(String config) {
                // The string returned by the upload is passed to editCompanyPhoto. That edit's
                // updateResult emission leads to refreshDetails.
                viewModel.editCompanyPhoto(config);
            }

            private void onPhotoUploadFailed() {
                closeProgressDialog();
            }
        });

    }
}

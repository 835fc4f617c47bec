/*
 * Activity screen where a user fills in or revises a vehicle company record: company name, owner
 * name, owner ID number, ID card front and back photos, business license and logo. Text edits flow
 * through RxTextView streams into one shared CreateCompanyReq. Picked or captured images are
 * uploaded through UploadManager, and the returned file ids are stored in that same request. After
 * every change updateSubmitButton re-checks the required values. initAfterViews2 reads the intent
 * flags, observes the view model's LiveData and loads existing details into the form. Submitting
 * then runs a check and an add, an update when opened from details, or an edit on resubmit; each
 * result navigates away or finishes.
 */
package com.elvotec.carautomobile.car.company.ui;

import util.DensityUtils;
import util.ImageLoader;
import util.Logger2;
import util.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.idcard.CameraActivity;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.company.data.req.CreateCompanyReq;
import com.elvotec.carautomobile.car.company.data.resp.CheckCompanyResp;
import com.elvotec.carautomobile.car.company.data.resp.CompanyBaseResp;
import com.elvotec.carautomobile.car.company.dialog.AddCompanyDialog;
import com.elvotec.carautomobile.car.company.dialog.CheckCompanyDialog;
import com.elvotec.carautomobile.car.company.viewmodel.CreateCompanyViewModel;
import com.elvotec.carautomobile.car.main.ui.MainActivity;
import com.elvotec.carautomobile.car.manager.ui.AddCarActivity;
import com.elvotec.carautomobile.databinding.ActivityCreateCompanyBinding;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import picture.ImagePreview;
import picture.PictureSelectorHelper;

import io.reactivex.disposables.CompositeDisposable;

import upload.UploadManager;

import photo.PhotoSourceDialog;

/**
 * 创建公司页面
 */
public class CreateCompanyActivity extends AbstractBaseActivity<ActivityCreateCompanyBinding, CreateCompanyViewModel, CompanyBaseResp> {

    /**
     * Set from the INTENT_MINE_TO_COMPANY extra in initAfterViews2. When true, the no-create
     * button is shown and exiting or pressing back starts MainActivity instead of only finishing.
     */
    public boolean fromMine;
    /**
     * Set from the INTENT_DETAILS_TO_COMPANY extra. When true, submit calls update instead of
     * check, the logo row is shown, and the under-review lock in handleCompanyDetailsResult is
     * skipped.
     */
    public boolean fromDetails;
    /**
     * Holds the three text-change subscriptions created in initViews; onDestroy disposes them so
     * they stop writing into companyRequest.
     */
    public CompositeDisposable organizationDisposables = new CompositeDisposable();
    //保存身份证正面图片路径
    public String idCardFrontPath;
    //保存身份证反面图片路径
    public String idCardBackPath;
    //保存执照图片路径
    public String businessLicensePath;
    //公司的logo图片
    public String logoPath;
    //请求参数
    public CreateCompanyReq companyRequest = new CreateCompanyReq();
    //是否正在加载页面
    public boolean isLoading = false;


    /**
     * Sizes the three image boxes from the screen width, then subscribes to the company name, ID
     * number and owner name fields. Each text change maps to a filled flag and calls the matching
     * onXxxChanged handler.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        //身份证正，反面，营业执照
        WindowManager wm = this.getWindowManager();
        // The screen width in pixels is read from the default display and passed with the ratio
        // 0.4 to DensityUtils for each image container.
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        DensityUtils.calcuAdersHeight(binding.rlIdCardBackImage, 0.4f, dm.widthPixels);
        DensityUtils.calcuAdersHeight(binding.rlCardFrontImage, 0.4f, dm.widthPixels);
        DensityUtils.calcuAdersHeight(binding.rlCompanyLicenseImage, 0.4f, dm.widthPixels);

        //车辆公司名称输入事件
        organizationDisposables.add(RxTextView.textChanges(binding.etCompanyName)
                .map(CreateCompanyActivity::isCarCompanyNameFilled)
                .subscribe(this::onCarCompanyNameChanged));
        // 车辆所有人身份证号输入事件
        organizationDisposables.add(RxTextView.textChanges(binding.etIdNo)
                .map(CreateCompanyActivity::isOwnerIdCardFilled)
                .subscribe(this::onOwnerIdCardChanged));
        // 车辆所有人姓名输入事件
        organizationDisposables.add(RxTextView.textChanges(binding.etOwnerName)
                .map(CreateCompanyActivity::isOwnerNameFilled)
                .subscribe(this::onOwnerNameChanged));

    }


    /**
     * Observer for companyRequestData. It replaces the whole request object with the loaded one,
     * so later text edits and upload ids are written into the server copy.
     */
    public final void handleCompanyDetailsResult(CreateCompanyReq companyResponse) {
        // Closes the progress dialog that initAfterViews2 opened before calling getDetails.
        closeProgressDialog();
        companyRequest = companyResponse;
        //开始加载
        isLoading=true;
        //填充数据
        binding.noCreate.setVisibility(View.GONE);
        // Setting the text fires the RxTextView subscribers, which copy the trimmed text back into
        // companyRequest and call updateSubmitButton. That is why the button state recalculates
        // here.
        binding.etCompanyName.setText(companyRequest.getCarCompanyName());
        binding.etOwnerName.setText(companyRequest.getOwnerName());
        binding.etIdNo.setText(companyRequest.getOwnerIdCard());
        ImageLoader.loadImage(this,companyRequest.getIdCardFrontFileUrl(),binding.idCardFrontImage, R.mipmap.icon_idcard_front);
        ImageLoader.loadImage(this,companyRequest.getIdCardBackFileUrl(),binding.idCardBackImage, R.mipmap.icon_idcard_back);
        ImageLoader.loadImage(this,companyRequest.getBusinessLicenseFileUrl(),binding.companyLicenseImage);
        //审核中且不是详情
        if (companyRequest.getStatus().equals("0") && !fromDetails){
            // Status "0" while not opened from details: this runs after the setText calls above,
            // so it overrides whatever updateSubmitButton decided. It leaves a gray, disabled
            // button labeled as under review, hides the camera icons and disables all three text
            // fields. The license card is shown only when a license file id exists.
            binding.btnSubmit.setBackground(getResources().getDrawable(R.drawable.create_submit_btn_gray_backgroud));
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setText("审核中");
            binding.ivCompanyLicenseCamera.setVisibility(View.GONE);
            binding.ivIdCardFrontCamera.setVisibility(View.GONE);
            binding.ivIdCardBackCamera.setVisibility(View.GONE);
            binding.etIdNo.setEnabled(false);
            binding.etCompanyName.setEnabled(false);
            binding.etOwnerName.setEnabled(false);
            //根据有无营业执照 判断添加拍照图标
            if (TextUtils.isEmpty(companyRequest.getBusinessLicenseFileId())){
                binding.cvCompanyLicenseInfo.setVisibility(View.GONE);
            }else {
                binding.cvCompanyLicenseInfo.setVisibility(View.VISIBLE);
            }
        }
        //驳回
        if (companyRequest.getStatus().equals("2")){
            // Status "2" swaps the submit button for the resubmit button and shows the tips bar
            // with the returned reason text.
            binding.btnSubmit.setVisibility(View.GONE);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.llTips.setVisibility(View.VISIBLE);
            binding.tvTips.setText(companyRequest.getReason());
        }
        //公司logo
        ImageLoader.loadImage(this,companyRequest.getLogoFileUrl(),binding.companyLogo);
        //结束加载
        isLoading=false;
    }

    /**
     * 检查结果
     */
    public final void handleCheckResult(CheckCompanyResp response) {
        // An isOwner value of "1" asks the user to confirm through the dialog; any other value
        // adds the company directly with the current request.
        if (response.getIsOwner().equals("1")){
            //展示检查结果弹框
            showCheckCompanyDialog();
        }else {
            viewModel.addCompany(companyRequest);
        }
    }

    /**
     * 检查结果弹框
     */
    public final void showCheckCompanyDialog() {
        // The dialog's dissolve action adds the company and then dismisses the dialog; closing the
        // dialog any other way sends nothing.
        CheckCompanyDialog dialog = CheckCompanyDialog.newInstance();
        dialog.setOnDissolveCompanyListener(()->addCompanyAfterCheck(dialog));
        dialog.show(getSupportFragmentManager(),"CheckCompanyDialog");
    }

    private void addCompanyAfterCheck(CheckCompanyDialog dialog){
        viewModel.addCompany(companyRequest);
        dialog.dismiss();
    }

    /**
     * 车辆所有人姓名输入事件
     */
    private void onOwnerNameChanged(Boolean aBoolean) throws Exception {
        // The mapped Boolean is ignored; the current field text is read again and trimmed. For
        // example, "  Li  " is stored as "Li", and an all-space entry becomes empty, which keeps
        // the submit button disabled.
        companyRequest.setOwnerName(binding.etOwnerName.getText().toString().trim());
        updateSubmitButton();
    }

    /**
     * 车辆所有人身份证号输入事件
     */
    private void onOwnerIdCardChanged(Boolean aBoolean) throws Exception {
        // Same pattern as the name handler: stores the trimmed ID number and re-evaluates the
        // buttons.
        companyRequest.setOwnerIdCard(binding.etIdNo.getText().toString().trim());
        updateSubmitButton();
    }

    /**
     * 车辆公司名称输入事件
     */
    private void onCarCompanyNameChanged(Boolean aBoolean) throws Exception {
        // Stores the trimmed company name and re-evaluates the buttons.
        companyRequest.setCarCompanyName(binding.etCompanyName.getText().toString().trim());
        updateSubmitButton();
    }

    /**
     * 车辆公司名称输入是否填写字段
     */
    public static Boolean isCarCompanyNameFilled(CharSequence text) throws Exception {
        // 检查车辆公司名称输入框是否填写了字段
        return !TextUtils.isEmpty(text.toString());
    }

    /**
     * 车辆所有人身份证号输入检查
     */
    public static Boolean isOwnerIdCardFilled(CharSequence text) throws Exception {
        // 检查车辆所有人身份证号输入框是否填写了字段
        return !TextUtils.isEmpty(text.toString());
    }

    /**
     * 车辆所有人姓名输入检查
     */
    public static Boolean isOwnerNameFilled(CharSequence text) throws Exception {
        // 检查车辆所有人姓名输入框是否填写了字段
        return !TextUtils.isEmpty(text.toString());
    }

    /**
     * 检查字段是否为空
     * @param data 字段值
     * @return 是否已填写
     */
    public final boolean isFieldFilled(String data) {
        // Logs the value, then treats both null and "" as not filled.
        Logger2.D("data:"+data);
        return !TextUtils.isEmpty(data);
    }


    @Override
    public void initData() {
        // Back arrow, like the system back button, goes through exitWithNavigation.
        binding.backImage.setOnClickListener(v -> exitWithNavigation());
        // Type 1 means ID card front and type 2 means back. The type picks the camera request code
        // and the views the upload updates.
        binding.ivIdCardFrontCamera.setOnClickListener(v -> showImageSourceDialog(1));
        binding.ivIdCardBackCamera.setOnClickListener(v -> showImageSourceDialog(2));
        // The business license skips the source dialog and opens the picture selector directly;
        // the chosen path is uploaded as type 3.
        binding.ivCompanyLicenseCamera.setOnClickListener(v -> PictureSelectorHelper.getInstance(this).startPictureSelector(this::handleBusinessLicenseSelected));
        binding.noCreate.setOnClickListener(this::goToMain);
        binding.idCardFrontImage.setOnClickListener(this::previewIdCardFront);
        // The logo uses the circular selector; its upload uses a separate flow with a progress
        // dialog, not the per-image overlay.
        binding.rlChangeCompanyLogo.setOnClickListener(v->PictureSelectorHelper.getInstance(this).startCirclePictureSelector(this::onLogoSelected));
        binding.companyLogo.setOnClickListener(this::previewLogo);
        binding.idCardBackImage.setOnClickListener(this::previewIdCardBack);
        binding.companyLicenseImage.setOnClickListener(this::previewBusinessLicense);
        // Resubmit, shown only for rejected records, sends an edit; the main submit button goes
        // through submitCompany.
        binding.btnReSubmit.setOnClickListener(this::submitEditCompany);
        binding.btnSubmit.setOnClickListener(this::submitCompany);
    }

    /**
     * Shows a blocking progress dialog and keeps the local path for preview; both upload callbacks
     * close the dialog.
     */
    private void onLogoSelected(String logoPath) {
        showProgressDialog();
        this.logoPath = logoPath;
        uploadLogoImage(logoPath);
    }

    /**
     * 上传图片
     */
    public final void uploadLogoImage(String logoPath) {
        // On success the local file is shown in the logo view and the returned file id is stored
        // in the request. The logo id is not part of the submit-button check.
        UploadManager.getInstance(this).putImage(logoPath, new UploadManager.UploadCallback() {
            //上传成功
            @MainThread
            @Override
            public void OnSuccess(String fileId) {
                Logger2.D("OnSuccess:"+fileId);
                // The UI work is posted through runOnUiThread so view updates happen on the main
                // thread.
                runOnUiThread(()->{
                    closeProgressDialog();
                    ImageLoader.loadImage(CreateCompanyActivity.this,CreateCompanyActivity.this.logoPath,binding.companyLogo,R.mipmap.svg_car_img);
                    companyRequest.setLogoFileId(fileId);
                });
            }
            //上传失败
            @MainThread
            @Override
            public void onFail() {
                Logger2.D("onFail:");
                // On failure the stored logo file id is left unchanged and a toast asks the user
                // to upload again.
                runOnUiThread(()->{
                    closeProgressDialog();
                    ToastUtils.toastshort(CreateCompanyActivity.this, "上传照片失败，请重新上传！");
                });
            }
        });
    }


    /**
     * Handles CameraActivity results. Request code 1121 is the front and 1122 the back, matching
     * the codes chosen in onCarema. A result is used only when the result code equals
     * CameraActivity.RESULT_CODE.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //身份证正反面
        if (requestCode == 1121 && resultCode == CameraActivity.RESULT_CODE) {
            // The captured file path comes from the OUTPUT_FILE_PATH extra. It is shown at once
            // from the local file, then uploaded with the front-side views.
            idCardFrontPath = data.getStringExtra(CameraActivity.OUTPUT_FILE_PATH);
            ImageLoader.loadImage(this,idCardFrontPath,
                    binding.idCardFrontImage,R.mipmap.icon_idcard_front);
            Logger2.D("path:"+idCardFrontPath);
            uploadImage(1,idCardFrontPath,binding.rlIdCardFrontUpload,
                    binding.cpIdCardFront,binding.idCardFrontTextTips,binding.ivIdCardFrontCamera);
        }
        if (requestCode == 1122 && resultCode == CameraActivity.RESULT_CODE) {
            // Same flow for the back side, using the back-side overlay, progress bar, error text
            // and camera icon.
            idCardBackPath = data.getStringExtra(CameraActivity.OUTPUT_FILE_PATH);
            ImageLoader.loadImage(this,idCardBackPath,
                    binding.idCardBackImage,R.mipmap.icon_idcard_back);
            Logger2.D("path:"+idCardBackPath);
            uploadImage(2,idCardBackPath,binding.rlIdBackFrontUpload,
                    binding.cpIdCardBack,binding.idCardBackTextTips,binding.ivIdCardBackCamera);
        }
    }

    /**
     * 上传图片
     * @param type 1.身份证正面，2.身份证反面，3.营业执照
     */
    @SuppressLint("CheckResult")
    public final void uploadImage(int type,String idCardFrontPath,RelativeLayout uploadFront,
                             ContentLoadingProgressBar contentLoadingProgressBar, TextView errorMsg, ImageView overImageView){
        // The "begin" value is only a trigger. It hops from the io scheduler to the main thread to
        // show the uploading overlay, and its content is ignored. Because the hop is posted, the
        // overlay appears after this method returns, while the upload is already under way.
        Observable.just("begin")
                .subscribeOn(Schedulers.io())//非UI线程
                .observeOn(AndroidSchedulers.mainThread())//UI线程
                .subscribe(next -> showUploadingState(uploadFront,contentLoadingProgressBar, errorMsg,overImageView,next));
        // The upload callback does not update views directly. Success and failure each re-emit
        // through the same io-to-main hop so the views change on the main thread.
        UploadManager.getInstance(this).putImage(idCardFrontPath, new UploadManager.UploadCallback() {
            @MainThread
            @Override
            public void OnSuccess(String fileId) {
                // The file id is passed both as an argument and as the emitted value;
                // onUploadSuccess uses the argument.
                Observable.just(fileId)
                        .subscribeOn(Schedulers.io())//非UI线程
                        .observeOn(AndroidSchedulers.mainThread())//UI线程
                        .subscribe(next -> onUploadSuccess(contentLoadingProgressBar,uploadFront,errorMsg,overImageView,type,fileId,next));
            }

            @MainThread
            @Override
            public void onFail() {
                // Failure keeps any file id stored from an earlier successful upload of the same
                // slot.
                Observable.just("onFail")
                        .subscribeOn(Schedulers.io())//非UI线程
                        .observeOn(AndroidSchedulers.mainThread())//UI线程
                        .subscribe(next -> showUploadFailed(contentLoadingProgressBar, errorMsg,uploadFront,overImageView,next));
            }
        });
    }

    /**
     * Hides the spinner and overlay and restores the camera icon, then stores the file id by type:
     * 1 front, 2 back, 3 license. Any other type stores nothing. The button state is then
     * rechecked because two of these ids are required.
     */
    private void onUploadSuccess(ContentLoadingProgressBar contentLoadingProgressBar, RelativeLayout uploadBackView, TextView errorMsg,
                                 ImageView overView,int type, String fileId, String nextString) throws Exception {
        contentLoadingProgressBar.hide();
        contentLoadingProgressBar.setVisibility(View.GONE);
        uploadBackView.setVisibility(View.GONE);
        errorMsg.setVisibility(View.GONE);
        overView.setVisibility(View.VISIBLE);
        if(type == 1){
            companyRequest.setIdCardFrontFileId(fileId);
        }

        if(type == 2){
            companyRequest.setIdCardBackFileId(fileId);
        }

        if(type ==3){
            companyRequest.setBusinessLicenseFileId(fileId);
        }
        updateSubmitButton();
    }

    /**
     * Shows the overlay and spinner and hides the error text and camera icon, so the slot cannot
     * be re-picked while its upload runs.
     */
    public static void showUploadingState(RelativeLayout uploadBackView,ContentLoadingProgressBar contentLoadingProgressBar,TextView errorMsg,ImageView overView,String nextString) throws Exception {
        uploadBackView.setVisibility(View.VISIBLE);
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
        contentLoadingProgressBar.show();
        errorMsg.setVisibility(View.GONE);
        overView.setVisibility(View.GONE);
    }
    /**
     * Keeps the overlay visible with the error text and brings the camera icon back so the user
     * can pick again.
     */
    private static void showUploadFailed(ContentLoadingProgressBar contentLoadingProgressBar,TextView errorMsg,RelativeLayout uploadBackView,
                                         ImageView overView,String nextString) throws Exception {
        contentLoadingProgressBar.hide();
        errorMsg.setVisibility(View.VISIBLE);
        uploadBackView.setVisibility(View.VISIBLE);
        contentLoadingProgressBar.setVisibility(View.GONE);
        overView.setVisibility(View.VISIBLE);
    }

    /**
     * Requires company name, owner ID number, owner name and both ID card file ids; the license
     * and logo are optional. Both buttons are toggled together. Example: name "A", owner "B", ID
     * "123" and a front id but no back id gives two gray, disabled buttons.
     */
    public final void updateSubmitButton() {
        if (isFieldFilled(companyRequest.getCarCompanyName()) &&
                isFieldFilled(companyRequest.getIdCardFrontFileId()) &&
                isFieldFilled(companyRequest.getOwnerIdCard()) &&
                isFieldFilled(companyRequest.getOwnerName()) &&
                isFieldFilled(companyRequest.getIdCardBackFileId())) {
            // 所有必须字段都填写完整，启用提交按钮
            binding.btnSubmit.setBackground(getResources().getDrawable(R.drawable.create_submit_btn_blue_backgroud)); // 设置蓝色背景
            binding.btnReSubmit.setBackground(getResources().getDrawable(R.drawable.create_submit_btn_blue_backgroud));
            binding.btnSubmit.setEnabled(true);
            binding.btnReSubmit.setEnabled(true);
        } else {
            // 必须字段中有未填写的字段，禁用提交按钮
            binding.btnSubmit.setBackground(getResources().getDrawable(R.drawable.create_submit_btn_gray_backgroud)); // 设置灰色背景
            binding.btnReSubmit.setBackground(getResources().getDrawable(R.drawable.create_submit_btn_gray_backgroud));
            binding.btnSubmit.setEnabled(false);
            binding.btnReSubmit.setEnabled(false);
        }
    }

    /**
     *编辑公司信息
     * @param view
     */
    private void submitEditCompany(View view) {
        // Sends the current request, including any upload ids collected on this screen, as an
        // edit.
        if (companyRequest!=null){
            viewModel.editCompany(companyRequest);
        }
    }

    /**
     * 公司信息提交/审核
     * @param view
     */
    private void submitCompany(View view) {
        // From details the request is sent as an update. Otherwise checkCompany runs first, and
        // its result reaches handleCheckResult, which decides whether to add directly or confirm
        // first.
        if (fromDetails){
            if (companyRequest != null){
                viewModel.update(companyRequest);
            }
        }else {
            if (companyRequest != null){
                viewModel.checkCompany();
            }
        }
    }

    /**
     * 预览公司logo
     * @param view
     */
    private void previewLogo(View view) {
        // Prefers the server URL from loaded details and falls back to the local picked path. With
        // neither set, the click does nothing.
        if (!TextUtils.isEmpty(companyRequest.getLogoFileUrl())){
            //预览网络图片
            ImagePreview.startPreview(this, companyRequest.getLogoFileUrl(),binding.companyLogo);
        }else if(!TextUtils.isEmpty(logoPath)){
            //预览本地图片
            ImagePreview.startPreview(this, logoPath,binding.companyLogo);
        }
    }

    /**
     * Stores the chosen license path for preview, shows it, and uploads it as type 3 with the
     * license overlay views.
     */
    private void handleBusinessLicenseSelected(String licensePath){
        businessLicensePath = licensePath;
        ImageLoader.loadImage(this,businessLicensePath,binding.companyLicenseImage);
        uploadImage(3,businessLicensePath,binding.rlCompanyLicenseUpload,
                binding.cpCompanyLicense,binding.companyLicenseTextTips,binding.ivCompanyLicenseCamera);
    }

    /**
     * 去首页
     * @param view
     */
    private void goToMain(View view) {
        // Opens MainActivity and finishes this screen so back does not return here.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 身份证拍照/手机相册
     */
    public final void showImageSourceDialog(int type) {
        // The type argument is captured by the listener: 1 is the front, and any other value is
        // treated as the back.
        PhotoSourceDialog dialog = new PhotoSourceDialog(this, new PhotoSourceDialog.OnPhotoSourceListener() {
            //显示相册选中的图片并上传
            private void onImageSelected(int type, String imagePath) {
                // Gallery result path: same display-then-upload steps as the camera result in
                // onActivityResult, chosen by the captured type.
                if (type == 1) {
                    idCardFrontPath = imagePath;
                    ImageLoader.loadImage(CreateCompanyActivity.this,idCardFrontPath,
                            binding.idCardFrontImage ,R.mipmap.icon_idcard_front);
                    uploadImage(type,imagePath,binding.rlIdCardFrontUpload,
                            binding.cpIdCardFront,binding.idCardFrontTextTips,binding.ivIdCardFrontCamera);
                } else {
                    idCardBackPath = imagePath;
                    ImageLoader.loadImage(CreateCompanyActivity.this,idCardBackPath,
                            binding.idCardBackImage ,R.mipmap.icon_idcard_back);
                    uploadImage(type,imagePath,binding.rlIdBackFrontUpload,
                            binding.cpIdCardBack,binding.idCardBackTextTips,binding.ivIdCardBackCamera);
                }
            }

            //相机
            @Override
            public void onCarema() {
                // The contentType extra tells the camera screen which side to frame. Its request
                // code, 1121 or 1122, routes the result in onActivityResult.
                Intent intent = new Intent(CreateCompanyActivity.this, CameraActivity.class);
                if (type == 1) {
                    intent.putExtra("contentType", "IDCardFront");
                    startActivityForResult(intent, 1121);
                } else {
                    intent.putExtra("contentType", "IDCardBack");
                    startActivityForResult(intent, 1122);
                }
            }

            //相册
            @Override
            public void onPicture() {
                // Opens the compressing gallery picker; the chosen path goes to onImageSelected
                // with the captured type.
                PictureSelectorHelper.getInstance(CreateCompanyActivity.this).openPhotoComppres(imagePath -> onImageSelected(type, imagePath));
            }
        });
        dialog.show();
    }

    /**
     * 预览身份证正面
     * @param view
     */
    private void previewIdCardFront(View view) {
        // Same preference as the logo preview: server URL first, then the local front path.
        if (!TextUtils.isEmpty(companyRequest.getIdCardFrontFileUrl())){
            //预览网络图片
            ImagePreview.startPreview(this, companyRequest.getIdCardFrontFileUrl(),binding.idCardFrontImage);
        }else if(!TextUtils.isEmpty(idCardFrontPath)){
            //预览本地图片
            ImagePreview.startPreview(this, idCardFrontPath,binding.idCardFrontImage);
        }
    }

    /**
     * 预览身份证反面
     * @param view
     */
    private void previewIdCardBack(View view) {
        // Server URL first, then the local back path.
        if (!TextUtils.isEmpty(companyRequest.getIdCardBackFileUrl())){
            //预览网络图片
            ImagePreview.startPreview(this, companyRequest.getIdCardBackFileUrl(),binding.idCardBackImage);
        }else if(!TextUtils.isEmpty(idCardBackPath)){
            //预览本地图片
            ImagePreview.startPreview(this, idCardBackPath,binding.idCardBackImage);
        }
    }

    /**
     * 预览营业执照
     * @param view
     */
    private void previewBusinessLicense(View view) {
        // Server URL first, then the local license path from handleBusinessLicenseSelected.
        if (!TextUtils.isEmpty(companyRequest.getBusinessLicenseFileUrl())){
            //预览网络图片
            ImagePreview.startPreview(this, companyRequest.getBusinessLicenseFileUrl(),binding.companyLicenseImage);
        }else if(!TextUtils.isEmpty(businessLicensePath)){
            //预览本地图片
            ImagePreview.startPreview(this, businessLicensePath,binding.companyLicenseImage);
        }
    }

    @Override
    public void onRetry() {
    }

    /**
     * Each data result delivered through the base class opens the success dialog; the contents of
     * the result are not read.
     */
    @Override
    public void onDataResult(CompanyBaseResp result) {
        //添加成功
        exitWithNavigationDialog();
    }

    /**
     * 添加成功后弹框
     */
    public final void exitWithNavigationDialog() {
        // Both choices dismiss the dialog, start the next screen and finish this one. The only
        // difference is the target.
        AddCompanyDialog addDialog = AddCompanyDialog.newInstance();
        addDialog.setOnAddCompanyListener(new AddCompanyDialog.AddCompanyListener() {
            @Override
            public void onAddCar() {
                //跳转添加车辆事项
                addDialog.dismiss();
                Intent intent = new Intent(CreateCompanyActivity.this, AddCarActivity.class);
                // Flags the add-car screen that it was opened right after creating a company.
                intent.putExtra("CAEATE_COMPANY_TO_ADD_CAR",true);
                startActivity(intent);
                finish();
            }

            @Override
            public void onToHome() {
                Logger2.D("onToHome");
                //跳转首页
                addDialog.dismiss();
                Intent intent = new Intent(CreateCompanyActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        addDialog.show(getSupportFragmentManager(),"AddCompanyDialog");
    }

    @Override
    public CreateCompanyViewModel getViewModel() {
        //viewmodel
        if (viewModel == null) {
            // Created lazily through ViewModelProvider scoped to this activity, so repeated calls
            // return the same instance.
            viewModel = new ViewModelProvider(this).get(CreateCompanyViewModel.class);
        }
        return viewModel;
    }

    /**
     * 请求失败
     */
    public final void onRequestFailed(String error) {
        // Observer for clearMessage. It only closes the progress dialog; the error text is not
        // shown.
        closeProgressDialog();
    }

    /**
     * 提交成功
     */
    public final void onSubmitSuccess(String submitSuccessMessage) {
        // Shows the message, returns result code 11012 to the caller and closes the screen.
        ToastUtils.toastshort(this, submitSuccessMessage);
        setResult(11012);
        finish();
    }

    /**
     * 修改成功
     */
    public final void onUpdateSuccess(String submitSuccessMessage) {
        // Same result code and finish as a successful submit, so the caller cannot tell an update
        // from a submit by the code.
        ToastUtils.toastshort(this, submitSuccessMessage);
        setResult(11012);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through exitWithNavigation so users who came from the mine entry land on
        // MainActivity.
        exitWithNavigation();
    }

    /**
     * 退出页面
     */
    public final void exitWithNavigation() {
        // Coming from the mine entry opens MainActivity before finishing; otherwise this screen
        // just finishes.
        if (fromMine){
            //mian
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }else {
            finish();
        }
    }

    @Override
    public void initAfterViews2() {
        // The flags are read before the details request. handleCompanyDetailsResult reads
        // fromDetails, so this order matters.
        fromMine = getIntent().getBooleanExtra("INTENT_MINE_TO_COMPANY", false);
        fromDetails = getIntent().getBooleanExtra("INTENT_DETAILS_TO_COMPANY", false);
        viewModel.companyRequestData.observe(this, this::handleCompanyDetailsResult);
        viewModel.submitSuccessMessage.observe(this, this::onSubmitSuccess);
        viewModel.clearMessage.observe(this, this::onRequestFailed);
        viewModel.submitMessage.observe(this, this::onUpdateSuccess);
        viewModel.checkResultData.observe(this, this::handleCheckResult);
        //公司信息
        showProgressDialog();
        viewModel.getDetails();
        binding.noCreate.setVisibility(fromMine?View.VISIBLE:View.GONE);
        // The logo row and its divider are shown only when opened from details.
        if (!fromDetails){
            binding.rlChangeCompanyLogo.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        }else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing after super stops the text-change subscriptions from touching views once the
        // screen is destroyed.
        organizationDisposables.dispose();
    }
}

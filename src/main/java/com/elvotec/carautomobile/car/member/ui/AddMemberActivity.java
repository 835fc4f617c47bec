/*
 * Screen for adding a member. It shows the stored company name and a QR code built from the stored
 * mobile number, and it wires the back, search and save-QR buttons. The QR bitmap is encoded on a
 * worker thread and handed back to the UI thread to display. Saving asks for a storage permission
 * first. Only once every requested permission is granted does it snapshot a layout view and write
 * that image to storage.
 */
package com.elvotec.carautomobile.car.member.ui;

import utils.BitmapUtil;
import util.DensityUtil;
import utils.QRCodeUtil;
import util.ToastUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.common.net.BaseResp;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.elvotec.carautomobile.car.member.viewmodel.AddMemberViewModel;
import com.elvotec.carautomobile.databinding.ActivityAddMemberBinding;

import java.util.List;

/**
 * 添加成员
 */
public class AddMemberActivity extends AbstractBaseActivity<ActivityAddMemberBinding, AddMemberViewModel, BaseResp> {

    @Override
    public void onRetry() {

    }

    @Override
    public void onDataResult(BaseResp data) {

    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Uses the viewModel field; within this class, getViewModel is the only method that
        // assigns it.
        viewModel.init();
    }

    @Override
    public AddMemberViewModel getViewModel() {
        if (viewModel == null) {
            // A ViewModelProvider scoped to this activity hands back the same instance after
            // configuration changes such as rotation, so state in the view model survives them.
            viewModel = new ViewModelProvider(this).get(AddMemberViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void initAfterViews2() {
        // Reads the company name saved earlier under the key "carCompanyName".
        binding.tvCompanyName.setText(PreferencesUtil.getInstance().getString("carCompanyName"));
        // The QR code is generated off the UI thread, then shown on it
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The encoded text is a deep-link URL with the stored mobile number appended. The
                // size is 180 dp converted to pixels, so a screen with density 3 gets a 540 px
                // code.
                Bitmap qrBitmap = QRCodeUtil.syncEncodeQRCode("BLCarDriver://push/getCarCompanyByMobile?mobile=" + PreferencesUtil.getInstance().getString("mobile"), DensityUtil.dp2px(AddMemberActivity.this, 180));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Views may only be touched on the UI thread, which is why this runs
                        // inside runOnUiThread.
                        binding.ivQrCode.setImageBitmap(qrBitmap);
                    }
                });
            }
        }).start();
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
        binding.rltSearch.setOnClickListener(this::onSearchClick);
        binding.lineDownloadQr.setOnClickListener(this::onDownloadQrClick);
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(this, SearchMemberActivity.class);
        startActivity(intent);
    }

    private void onDownloadQrClick(View view) {
        XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    // Captures whatever lineSaveView currently draws, so the saved image includes
                    // the surrounding layout, not just the QR bitmap.
                    Bitmap cacheBitmapFromView = BitmapUtil.getCacheBitmapFromView(binding.lineSaveView);
                    // The millisecond timestamp suffix gives each save its own file name instead
                    // of overwriting the last one.
                    BitmapUtil.saveBitmapToSdCard(AddMemberActivity.this, cacheBitmapFromView, "driverCompanyQR" + System.currentTimeMillis());
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Shows a short toast for any denial, whether or not the user chose never to be
                // asked again.
                ToastUtils.toastshort(AddMemberActivity.this, "获取权限失败");
            }
        });
    }
}

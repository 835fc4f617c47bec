/*
 * Shows the vehicle and driver attached to an order. initAfterViews2 requests the details using
 * the order and car ids from the intent, and onDataResult fills the text fields, the car image
 * banner, the driver photo and the two certificate labels. The response is kept in detailsResp so
 * the two certificate click handlers can open PreviewImageActivity with the matching image list.
 * Each label reads 未上传 when its image list is empty, and a click on it then does nothing.
 */
package com.elvotec.carautomobile.order.ui;

import util.ImageLoader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.banner.indicator.CircleIndicator;
import com.brivozo.base.base.AbstractBaseActivity;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.manager.adapter.ImageListBannerAdapter;
import com.elvotec.carautomobile.databinding.ActivityOrderCarDetailsBinding;
import com.elvotec.carautomobile.order.data.entity.PreViewImgEntity;
import com.elvotec.carautomobile.order.data.resp.OrderCarDetailsResp;
import com.elvotec.carautomobile.order.viewmodel.OrderCarDetailsViewModel;

import java.util.List;

public class OrderCarDetailsActivity extends AbstractBaseActivity<ActivityOrderCarDetailsBinding, OrderCarDetailsViewModel, OrderCarDetailsResp> {

    public String orderId;
    public String carId;

    /**
     * Null until the first result arrives; the click handlers check it, so taps before loading are
     * ignored.
     */
    public OrderCarDetailsResp detailsResp;

    @Override
    public OrderCarDetailsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(OrderCarDetailsViewModel.class);
        }
        return viewModel;
    }

    /**
     * Loading banner
     *
     * @param list 图片地址
     */
    public final void initBanner(List<String> list) {
        // The banner follows this activity's lifecycle through the observer and pages through the
        // list with a circle indicator.
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageListBannerAdapter(this, list))
                .setIndicator(new CircleIndicator(this));
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void onDataResult(OrderCarDetailsResp data) {
        detailsResp = data;

        binding.carType.setText(data.getCarCategoryName());
        binding.carNum.setText(data.getCarNumber());
        binding.date.setText(data.getDriverAvatar());

        // With no car images initBanner is not called, so the banner keeps what the layout gives
        // it.
        if (!data.getCarImages().isEmpty()) {
            initBanner(data.getCarImages());
        }


        if (data.getCarLicenseImages().isEmpty()) {
            binding.certificate.setText("未上传");
        } else {
            binding.certificate.setText("点击查看");
        }

        // Loads the driver avatar into driverPhoto, passing the default user icon resource along
        // with it.
        ImageLoader.loadImage(this, data.getDriverAvatar(), binding.driverPhoto, R.mipmap.icon_user_defalut);

        binding.driverName.setText(data.getDriverName());
        binding.contactInformation.setText(data.getDriverPhone());


        if (data.getDriverlicenseImages().isEmpty()) {
            binding.qualificationCertificate.setText("未上传");
        } else {
            binding.qualificationCertificate.setText("点击查看");
        }

    }

    @Override
    public void initViews(Bundle bundle) {

    }

    @Override
    public void initAfterViews2() {
        orderId = getIntent().getStringExtra("INTENT_ORDER_ID");

        carId = getIntent().getStringExtra("INTENT_ORDER_CAR_ID");

        // Both ids go to the view model; either is null if its extra was missing from the intent.
        viewModel.getOrderDetails(orderId, carId);
    }

    @Override
    public void initData() {
        binding.backIcon.setOnClickListener(this::onBackClick);

        binding.certificate.setOnClickListener(this::onCertificateClick);

        binding.qualificationCertificate.setOnClickListener(this::onDriverLicenseClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Both click handlers wrap the chosen image list in a PreViewImgEntity and pass it as the
     * INTENT_PREVIEW_IMG extra; this one uses the car license images.
     */
    private void onCertificateClick(View v) {
        if (detailsResp != null && !detailsResp.getCarLicenseImages().isEmpty()) {
            Intent intent = new Intent(this, PreviewImageActivity.class);
            PreViewImgEntity preViewImgEntity = new PreViewImgEntity();
            preViewImgEntity.setPreview(detailsResp.getCarLicenseImages());
            intent.putExtra("INTENT_PREVIEW_IMG", preViewImgEntity);
            startActivity(intent);
        }
    }

    private void onDriverLicenseClick(View v) {
        if (detailsResp != null && !detailsResp.getDriverlicenseImages().isEmpty()) {
            Intent intent = new Intent(this, PreviewImageActivity.class);
            PreViewImgEntity preViewImgEntity = new PreViewImgEntity();
            preViewImgEntity.setPreview(detailsResp.getDriverlicenseImages());
            intent.putExtra("INTENT_PREVIEW_IMG", preViewImgEntity);
            startActivity(intent);
        }
    }

}

/*
 * Displays one order car's details. The order id and order-car id from the intent go to
 * getOrderDetails, and the response arrives in onDataResult. That method caches the response,
 * fills the type and number fields, labels the licence entry and loads the photo banner. Tapping
 * the licence entry opens PreviewImageActivity with the licence images wrapped in a
 * PreViewImgEntity, but only once a response with at least one licence image has been cached.
 */
package com.elvotec.carautomobile.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.banner.indicator.CircleIndicator;
import com.brivozo.base.base.AbstractBaseActivity;
import com.elvotec.carautomobile.car.manager.adapter.ImageListBannerAdapter;
import com.elvotec.carautomobile.databinding.ActivityOrderEquipmentDetailsBinding;
import com.elvotec.carautomobile.order.data.entity.PreViewImgEntity;
import com.elvotec.carautomobile.order.data.resp.OrderCarDetailsResp;
import com.elvotec.carautomobile.order.viewmodel.OrderEquipmentDetailsViewModel;

import java.util.List;

public class OrderEquipmentDetailsActivity extends AbstractBaseActivity<ActivityOrderEquipmentDetailsBinding, OrderEquipmentDetailsViewModel, OrderCarDetailsResp> {
    public String orderId, orderCarId;
    /**
     * Stays null until onDataResult runs; the licence click handler checks it before use.
     */
    public OrderCarDetailsResp carDetails;
    @Override
    public void initViews(Bundle savedInstanceState)
    {
    }

    @Override
    public void initAfterViews2()
    {
        orderId = getIntent().getStringExtra("INTENT_ORDER_ID");
        orderCarId = getIntent().getStringExtra("INTENT_ORDER_CAR_ID");
        viewModel.getOrderDetails(orderId,orderCarId);
    }
    @Override
    public void initData()
    {
        binding.backIcon.setOnClickListener(this::onBackClick);
        binding.certificate.setOnClickListener(this::onLicenseImageClick);
    }
    private void onBackClick(View v) {
        finish();
    }
    private void onLicenseImageClick(View v) {
        // Tapping before the details load, or when no licence image exists, does nothing.
        if(carDetails == null || carDetails.getCarLicenseImages().isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, PreviewImageActivity.class);
        PreViewImgEntity previewImgEntity = new PreViewImgEntity();
        previewImgEntity.setPreview(carDetails.getCarLicenseImages());
        // This key must match the one PreviewImageActivity reads with getSerializableExtra.
        intent.putExtra("INTENT_PREVIEW_IMG", previewImgEntity);
        startActivity(intent);
    }
    @Override
    public void onRetry() {}
    @Override
    public OrderEquipmentDetailsViewModel getViewModel()
    {
        if(viewModel == null)
        {
            viewModel = new ViewModelProvider(this).get(OrderEquipmentDetailsViewModel.class);
        }
        return viewModel;
    }
    public final void initBanner(List<String> list) {
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageListBannerAdapter(this,list))
                .setIndicator(new CircleIndicator(this));
    }
    @Override
    public void onDataResult(OrderCarDetailsResp resp)
    {
        carDetails = resp;
        binding.equipmentType.setText(resp.getCarCategoryName());
        binding.equipmentNum.setText(resp.getCarNumber());

        // The label reads "not uploaded" for an empty list and "tap to view" otherwise, which
        // matches the click guard above.
        if(resp.getCarLicenseImages().isEmpty()) {
            binding.certificate.setText("未上传");
        } else {
            binding.certificate.setText("点击查看");
        }
        // The banner is built only when there are car photos; otherwise it is left untouched.
        if(!resp.getCarImages().isEmpty()) {
            initBanner(resp.getCarImages());
        }
    }
}

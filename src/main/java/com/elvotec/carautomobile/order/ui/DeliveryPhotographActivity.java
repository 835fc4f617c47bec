/*
 * Shows an order's delivery details and a photo grid, and submits the chosen photo file ids. At
 * setup it reads the order id and builds a three-column grid that holds only the add-image
 * placeholder. It then requests the existing check images, and `onDataResult` fills the car info,
 * the date and the grid. A bus event updates the photo counter. Submitting collects the file ids
 * of the real photos, and the view model's `photoResult` then reports success or failure.
 */
package com.elvotec.carautomobile.order.ui;

import util.DensityUtils;
import util.Logger2;
import util.LiveDataBus;
import util.ToastUtils;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.weight.weight.RecycleGridDivider;
import com.elvotec.carautomobile.databinding.ActivityDeliveryPhotographBinding;
import com.elvotec.carautomobile.order.adapter.AddImageAdapter;
import com.elvotec.carautomobile.order.data.entity.DeliveryPhotoDetailsBean;
import com.elvotec.carautomobile.order.data.entity.ImageEntity;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.viewmodel.DeliveryPhotographViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryPhotographActivity extends AbstractBaseActivity<ActivityDeliveryPhotographBinding, DeliveryPhotographViewModel, DeliveryPhotoDetailsBean> {

    public String orderId;
    public List<ImageEntity> imageList = new ArrayList<>();
    public AddImageAdapter imageAdapter;


    @Override
    public DeliveryPhotographViewModel getViewModel() {
        viewModel = viewModel == null ? new ViewModelProvider(this).get(DeliveryPhotographViewModel.class) : viewModel;
        return viewModel;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDataResult(DeliveryPhotoDetailsBean data) {
        // The bottom bar becomes visible only once the details have loaded.
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.carInfo.setText(data.getCarInfo());
        binding.date.setText(data.getDeliverTime());
        // The list is cleared first so that repeated results don't pile up. The placeholder is
        // appended last so the add cell stays at the end; for example, 3 server images give 4 grid
        // items.
        imageList.clear();
        imageList.addAll(data.getCheckImages());
        imageList.add(new ImageEntity("", -1));
        imageAdapter.setData(imageList);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("INTENT_ORDER_ID");
        // The placeholder is added up front so the add cell shows before any data arrives.
        imageList.add(new ImageEntity("", -1));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Grid cells are separated by 12 dp.
        final RecycleGridDivider itemRecycleDivider = new RecycleGridDivider(DensityUtils.dpToPxInt(this, 12));

        binding.selectImage.addItemDecoration(itemRecycleDivider);
        binding.selectImage.setLayoutManager(gridLayoutManager);
        imageAdapter = new AddImageAdapter(this);
        binding.selectImage.setAdapter(imageAdapter);


        // The count is published on the bus under this key, and each value rewrites the header.
        // For example, 4 gives "送达详情（4/10）".
        LiveDataBus.get()
                .with("LIVE_DATA_BUS_ADD_IMAGE", Long.class)
                .observe(this, this::onImageCountChanged);

    }

    public final void onImageCountChanged(Long countLong) {
        binding.photoText.setText("送达详情（" + countLong.intValue() + "/10）");
    }

    @Override
    public void initAfterViews2() {
        // `photoResult` carries the response to a submit, not to this detail request.
        viewModel.checkImagesDetail(orderId);
        viewModel.photoResult.observe(this, this::onCheckImagesResult);

    }

    private void onCheckImagesResult(OrderBaseResp orderBaseResp) {
        onSubmitResult(orderBaseResp);
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        StringBuilder imageIds = new StringBuilder();
        List<String> fileIds = new ArrayList<>();

        // `fromIterable` with no scheduler emits on the calling thread, so both collections are
        // filled before the check below runs.
        Observable.fromIterable(imageAdapter.getData())
                .filter(DeliveryPhotographActivity::isPhotoImage)
                .subscribe(i -> {
                    Logger2.D("I:" + i.getFileId());
                    fileIds.add(i.getFileId());
                    imageIds.append(i.getFileId()).append(",");
                });
        // `imageIds` only tests whether any photo was found, so a grid holding just the
        // placeholder sends nothing. The id list `fileIds` is what gets sent.
        if (imageIds.length() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", orderId);
            params.put("checkImages", fileIds);

            viewModel.checkImages(params);
        }
    }

    // entries of type -1 are the add-image placeholder, not photos
    public static boolean isPhotoImage(ImageEntity imageEntity) throws Exception {
        return imageEntity.getType() != -1;
    }

    public final void onSubmitResult(OrderBaseResp resp) {
        // Code 10000 means success: a toast is shown and the screen finishes. The server message
        // toast below runs in both cases.
        if (resp.getCode() == 10000) {
            ToastUtils.toastshort(this, "提交成功！");
            finish();
        }
        ToastUtils.toastshort(this, resp.getMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

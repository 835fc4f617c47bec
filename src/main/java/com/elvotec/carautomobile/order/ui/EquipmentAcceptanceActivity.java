/*
 * Shows the acceptance state of an order's delivery photos and lets the user withdraw a pending
 * submission or photograph again after a rejection. The order id comes from the intent in
 * initViews. onResume requests the photo details each time the page becomes visible, so returning
 * from the photograph page shows fresh data. onDataResult switches the status card, photo grid and
 * buttons on the status value, and canOperate decides whether the withdraw or resubmit control
 * appears. Withdrawing goes through a confirm dialog to the view model, whose result
 * handleCancelResponse reports.
 */
package com.elvotec.carautomobile.order.ui;

import util.DensityUtils;
import util.ToastUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.R;
import com.brivozo.weight.dialog.AlertDialog;
import com.brivozo.weight.weight.RecycleGridDivider;
import com.elvotec.carautomobile.databinding.ActivityEquipmentAcceptanceBinding;
import com.elvotec.carautomobile.order.adapter.EquipmentAcceptanceImageAdapter;
import com.elvotec.carautomobile.order.data.entity.DeliveryPhotoDetailsBean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.viewmodel.EquipmentAcceptanceViewModel;

public class EquipmentAcceptanceActivity extends AbstractBaseActivity<ActivityEquipmentAcceptanceBinding, EquipmentAcceptanceViewModel, DeliveryPhotoDetailsBean> {
    public String orderId;

    public EquipmentAcceptanceImageAdapter imageAdapter;
    public DeliveryPhotoDetailsBean photoDetails;



    @Override
    public EquipmentAcceptanceViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(EquipmentAcceptanceViewModel.class);

        }
        return viewModel;
    }

    @Override
    public void onDataResult(DeliveryPhotoDetailsBean data) {
        // Shown by default and then set again by each status branch below, so the final visibility
        // depends only on the status and canOperate.
        binding.lineSubmit.setVisibility(View.VISIBLE);
        photoDetails = data;
        binding.carInfo.setText(data.getCarInfo());
        binding.date.setText(data.getDeliverTime());
        imageAdapter.setData(data.getCheckImages());
        binding.acceptanceDate.setText(data.getCheckTime());
        // Status 2 waits for project acceptance, 7 is a rejection, and any other value is shown as
        // accepted.
        if (data.getStatus() == 2) {
            binding.cause.setVisibility(View.GONE);
            binding.statusText.setText("等待项目验收");
            binding.statusText.setTextColor(getResources().getColor(com.brivozo.weight.R.color.color_FFB600));
            binding.ivEquiAcceptance.setImageDrawable(getResources().getDrawable(com.elvotec.carautomobile.R.mipmap.icon_equi_wait));
            binding.llequiAcceptanceStutas.setBackgroundColor(Color.parseColor("#1AFFB600"));
            // While waiting, only a user allowed to operate may withdraw the submission;
            // resubmitting is offered only after a rejection.
            if (data.isCanOperate()) {
                binding.cancel.setVisibility(View.VISIBLE);
            } else {
                binding.cancel.setVisibility(View.GONE);
            }
            // No acceptance date exists yet while waiting, so its card is hidden.
            binding.cvAcceptanceDate.setVisibility(View.GONE);

            binding.lineSubmit.setVisibility(View.GONE);
        } else if (data.getStatus() == 7) {
            binding.cause.setText("驳回原因：" + data.getRejectDesc());
            binding.cause.setVisibility(View.VISIBLE);
            binding.statusText.setText("验收驳回");
            binding.statusText.setTextColor(getResources().getColor(com.brivozo.weight.R.color.color_FF1D1D));
            binding.ivEquiAcceptance.setImageDrawable(getResources().getDrawable(com.elvotec.carautomobile.R.mipmap.icon_equi_fail));
            binding.llequiAcceptanceStutas.setBackgroundColor(Color.parseColor("#1AFF1D1D"));
            binding.cancel.setVisibility(View.GONE);
            binding.cvAcceptanceDate.setVisibility(View.VISIBLE);
            // After a rejection, canOperate decides whether the resubmit bar with the photograph
            // button is offered.
            if (data.isCanOperate()) {
                binding.lineSubmit.setVisibility(View.VISIBLE);
            } else {
                binding.lineSubmit.setVisibility(View.GONE);
            }
        } else {
            binding.cause.setVisibility(View.GONE);

            binding.statusText.setText("已验收");
            binding.statusText.setTextColor(getResources().getColor(com.brivozo.weight.R.color.color_23BE68));
            binding.ivEquiAcceptance.setImageDrawable(getResources().getDrawable(com.elvotec.carautomobile.R.mipmap.icon_equi_success));
            binding.llequiAcceptanceStutas.setBackgroundColor(Color.parseColor("#1A23BE68"));
            binding.cancel.setVisibility(View.GONE);
            binding.cvAcceptanceDate.setVisibility(View.VISIBLE);
            binding.lineSubmit.setVisibility(View.GONE);
        }
    }


    private void showCancelDialog(View v) {
        // The message warns that withdrawing discards the submitted photos, and only the positive
        // button calls cancelAcceptance.
        new AlertDialog(this).builder().setGone()
                .setMsg("撤销后之前提交的照片会不做保留是否继续？")
                .setNegativeButton("取消", R.color.item_title, EquipmentAcceptanceActivity::dismissDialog)
                .setPositiveButton("确定", R.color.app_sub_color, this::cancelAcceptance).show();
    }


    private void openPhotographPage(View view) {
        Intent intent = new Intent(EquipmentAcceptanceActivity.this, DeliveryPhotographActivity.class);
        // The photograph page receives the same order id under the same extra key.
        intent.putExtra("INTENT_ORDER_ID", orderId);
        startActivity(intent);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initAfterViews2() {
        // Only the withdraw response is observed here; the details arrive through onDataResult.
        viewModel.checkImagesResult.observe(this, this::handleCancelResponse);

    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Read here because onResume sends it with every details request.
        orderId = getIntent().getStringExtra("INTENT_ORDER_ID");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvImg.addItemDecoration(new RecycleGridDivider(DensityUtils.dpToPxInt(this, 5)));
        binding.rvImg.setLayoutManager(gridLayoutManager);
        imageAdapter = new EquipmentAcceptanceImageAdapter(this);
        binding.rvImg.setAdapter(imageAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on every resume rather than once reloads the status after the photograph page
        // closes.
        viewModel.checkImagesDetail(orderId);
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClicked);
        binding.cancel.setOnClickListener(this::showCancelDialog);
        binding.btnSubmit.setOnClickListener(this::openPhotographPage);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void cancelAcceptance(View v) {
        viewModel.cancelCheckImages(orderId);
    }

    public final void handleCancelResponse(OrderBaseResp data) {
        // Code 10000 is success, so a confirmation toast is shown and the page closes; the server
        // message is toasted in every case.
        if (data.getCode() == 10000) {
            ToastUtils.toastshort(this, "撤销成功！");
            finish();
        }
        ToastUtils.toastshort(this, data.getMessage());

    }

    // The negative button does nothing beyond closing the dialog
    public static void dismissDialog(View v) {
    }
}

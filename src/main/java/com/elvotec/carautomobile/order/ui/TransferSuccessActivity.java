/*
 * Confirms a finished transfer and offers two next steps, opening the order details or the friend
 * list, both through resultLauncher. The order id arrives as the INTENT_ORDER_ID extra that
 * SelectFriendActivity sets. Result code 1032, whether set here before opening the details or
 * returned by a launched screen, makes this screen finish and pass the same code to its caller.
 */
package com.elvotec.carautomobile.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.elvotec.carautomobile.databinding.ActivityTransferSuccessBinding;
import com.elvotec.carautomobile.friend.ui.FriendListActivity;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.viewmodel.TransferSuccessViewModel;

/**
 * 转让成功（接单成功）
 */
public class TransferSuccessActivity extends AbstractBaseActivity<ActivityTransferSuccessBinding, TransferSuccessViewModel, OrderBaseResp> {
    public String orderId;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void onRetry() {

    }

    /**
     * Nothing from the view model is shown; this screen only navigates.
     */
    @Override
    public void onDataResult(OrderBaseResp dataResult) {
    }

    @Override
    public TransferSuccessViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(TransferSuccessViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResultReturned);
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
        binding.btnOrderDetails.setOnClickListener(this::onViewOrderClick);
        binding.btnForwardFriend.setOnClickListener(this::onOpenFriendListClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initAfterViews2() {
        orderId = getIntent().getStringExtra("INTENT_ORDER_ID");
    }

    private void onViewOrderClick(View view) {
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        intent.putExtra("INTENT_ORDER_ID_TO_DETAILS", orderId);
        resultLauncher.launch(intent);
        // Setting 1032 before finishing lets the launching screen's result callback close that
        // screen too, so the transfer flow closes behind the details screen.
        setResult(1032);
        finish();
    }

    private void onOpenFriendListClick(View view) {
        Intent intent = new Intent(this, FriendListActivity.class);
        // Unlike the details button this keeps the screen open; it closes only if the friend list
        // returns 1032.
        resultLauncher.launch(intent);
    }

    private void onResultReturned(ActivityResult result) {
        if (result.getResultCode() == 1032) {
            setResult(1032);
            finish();
        }
    }
}

/*
 * Confirmation screen shown after an order is received. initAfterViews2 reads the order id from
 * the intent, and the details button opens OrderDetailsActivity with that id while this screen
 * reports result code 1032 to its caller and closes. The back button closes it without setting a
 * result.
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
import com.elvotec.carautomobile.databinding.ActivityOnlyReceiveAnOrderSuccessBinding;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.viewmodel.OnlyReceiveAnOrderSuccessViewModel;

public class OnlyReceiveAnOrderSuccessActivity extends AbstractBaseActivity<ActivityOnlyReceiveAnOrderSuccessBinding, OnlyReceiveAnOrderSuccessViewModel, OrderBaseResp> {
    public String orderId;


    /**
     * Registered in initViews because androidx requires result launchers to be registered before
     * the activity reaches STARTED; registering later throws.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    private void onOrderDetailsClick(View v) {
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        // orderId is null if the starting intent carried no INTENT_ORDER_ID extra.
        intent.putExtra("INTENT_ORDER_ID_TO_DETAILS", orderId);
        resultLauncher.launch(intent);
        setResult(1032);
        finish();
    }

    /**
     * Passes a 1032 from the opened screen on to this screen's caller and closes; any other result
     * code is ignored and this screen stays open.
     */
    private void onResult(ActivityResult result) {
        if (result.getResultCode() == 1032) {
            setResult(1032);
            finish();
        }
    }

    @Override
    public OnlyReceiveAnOrderSuccessViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(OnlyReceiveAnOrderSuccessViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onRetry() {

    }


    @Override
    public void onDataResult(OrderBaseResp data) {

    }

    @Override
    public void initViews(Bundle bundle) {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResult);
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
        binding.btnOrderDetails.setOnClickListener(this::onOrderDetailsClick);
    }

    @Override
    public void initAfterViews2() {
        orderId = getIntent().getStringExtra("INTENT_ORDER_ID");
    }

    private void onBackClick(View v) {
        finish();
    }
}

/*
 * Shows the follow-up choices after an order is accepted: wait, transfer the order, or assign cars
 * to it. The order id and the maximum car count come from the starting intent. Assigning asks the
 * view model for the selectable cars, and the list comes back through `selectCarList`. An empty
 * list offers to add a car; otherwise a selection dialog sends the chosen cars to `distribution`,
 * whose code or error comes back through two more LiveData observers. Each path that moves to
 * another screen sets result 1032 and then finishes this one.
 */
package com.elvotec.carautomobile.order.ui;

import util.Logger2;
import util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.R;
import com.brivozo.network.error.ExceptionHandle;
import com.brivozo.weight.dialog.AlertDialog;
import com.elvotec.carautomobile.car.manager.ui.AddCarActivity;
import com.elvotec.carautomobile.databinding.ActivityCompanyReceiveAnOrderSuccessBinding;
import com.elvotec.carautomobile.order.data.entity.OrderSelectCarEntity;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.dialog.OrderSelectCarDialog;
import com.elvotec.carautomobile.order.viewmodel.CompanyReceiveAnOrderSuccessViewModel;

import java.util.List;

public class CompanyReceiveAnOrderSuccessActivity extends AbstractBaseActivity<ActivityCompanyReceiveAnOrderSuccessBinding, CompanyReceiveAnOrderSuccessViewModel, OrderBaseResp> {
    public String orderId;
    public int maxCarNum;


    @Override
    public CompanyReceiveAnOrderSuccessViewModel getViewModel() {
        // The view model is created lazily on first call; later calls return the cached field.
        viewModel = viewModel == null ? new ViewModelProvider(this).get(CompanyReceiveAnOrderSuccessViewModel.class) : viewModel;
        return viewModel;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDataResult(OrderBaseResp data) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The launcher is registered during view setup so that it exists before any click handler
        // or `onDistributeResult` calls `launch`. AndroidX requires registration before the
        // activity is started.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onSelectCarResult);
    }

    @Override
    public void initAfterViews2() {
        orderId = getIntent().getStringExtra("INTENT_ORDER_ID");
        // If the extra is absent the limit defaults to 1, so the selection dialog allows at least
        // one car.
        maxCarNum = getIntent().getIntExtra("INTENT_ORDER_CAR_MAX_NUM", 1);
        // The observers are attached once here, and the answers to later button clicks arrive
        // through them.
        viewModel.selectCarList.observe(this, this::onAvailableCars);
        viewModel.distributionResult.observe(this, this::onDistributeResult);
        viewModel.distributionError.observe(this, this::onDistributeError);
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.waitButton.setOnClickListener(this::openOrderDetails);
        binding.allocationButton.setOnClickListener(this::onSelectCarClick);
        binding.transferButton.setOnClickListener(this::openTransferOrder);
    }

    private void onBackClick(View view) {
        finish();
    }

    public ActivityResultLauncher<Intent> resultLauncher;

    private void openOrderDetails(View view) {
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        intent.putExtra("INTENT_ORDER_ID_TO_DETAILS", orderId);
        resultLauncher.launch(intent);
        // Result 1032 is set before `finish` so that it reaches whoever started this screen.
        setResult(1032);
        finish();
    }

    private void openTransferOrder(View view) {
        Intent intent = new Intent(this, TransferOrderActivity.class);
        intent.putExtra("INTENT_ORDER_ID_TO_TRANSFER_ORDER", orderId);
        resultLauncher.launch(intent);
        setResult(1032);
        finish();
    }

    private void onSelectCarResult(ActivityResult result) {
        // Only result 1032 from a launched screen closes this one too; any other code leaves it
        // open.
        if (result.getResultCode() == 1032) {
            setResult(1032);
            finish();
        }
    }

    private void onSelectCarClick(View view) {
        // The car list arrives asynchronously in `onAvailableCars` through `selectCarList`.
        viewModel.orderSelectList(orderId);
    }

    public final void onAvailableCars(List<OrderSelectCarEntity> carList) {
        // Any progress dialog is closed before either dialog is shown.
        closeProgressDialog();
        // An empty list shows an alert offering to add a car instead of an empty picker.
        if (carList.isEmpty()) {
            new AlertDialog(this).builder().setGone()
                    .setTitle("无可用车辆")
                    .setMsg("您目前无可用的车辆，无法进行分配。")
                    .setNegativeButton("稍后再说", R.color.app_sub_color, CompanyReceiveAnOrderSuccessActivity::onLaterClick)
                    .setPositiveButton("添加车辆", R.color.app_sub_color, this::openAddCar)
                    .show();
        } else {
            showCarSelectDialog(carList);
        }
    }

    public static void onLaterClick(View view) {

    }

    private void openAddCar(View view) {
        startActivity(new Intent(this, AddCarActivity.class));
        // Adding a car also ends this screen with 1032, so the assignment is not resumed here
        // afterwards.
        setResult(1032);
        finish();
    }

    public final void showCarSelectDialog(List<OrderSelectCarEntity> carList) {
        OrderSelectCarDialog dialog = OrderSelectCarDialog.newInstance();
        dialog.setOnSelectCarListener(this::distributeCar);
        // `maxCarNum` is passed as the dialog's selection limit.
        dialog.setData(carList, maxCarNum);
        dialog.show(this.getSupportFragmentManager(), "OrderSelectCarDialog");
    }

    /**
     * `cars` is the single string the dialog builds from its selection, and it is passed on
     * unchanged.
     */
    private void distributeCar(String cars) {
        Logger2.D("CARIDS" + cars);
        viewModel.distribution(orderId, cars);
    }

    public final void onDistributeResult(Integer code) {
        // Only code 1 counts as a successful assignment; it opens the order details and ends with
        // 1032. Other codes change nothing.
        if (code == 1) {
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            intent.putExtra("INTENT_ORDER_ID_TO_DETAILS", orderId);
            resultLauncher.launch(intent);
            setResult(1032);
            finish();
        }
    }

    public final void onDistributeError(ExceptionHandle.ResponeThrowable th) {
        // Code 10007 shows the server message in a modal warning; every other error shows a short
        // toast.
        if (th.code == 10007) {
            showWarningDialog(th.message, "我知道了");
        } else {
            ToastUtils.toastshort(this, th.message);
        }
    }

    public final void showWarningDialog(String msg, String buttonText) {
        new AlertDialog(this).builder().setGone()
                .setTitle("温馨提示")
                .setMsg(msg)
                .setPositiveButton(buttonText, R.color.app_sub_color, CompanyReceiveAnOrderSuccessActivity::onAckClick)
                .show();
    }

    public static void onAckClick(View view) {

    }

}

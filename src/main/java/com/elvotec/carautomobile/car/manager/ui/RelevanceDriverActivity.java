/*
 * Lists the drivers linked to one car and lets the user link another. The car id comes from the
 * starting intent, and carDrivers loads the current list into onDataResult. The relevance button
 * asks for candidates through canDrivers. canDriversLiveData then opens either a picker dialog or,
 * when there are no candidates, an alert offering to add a driver. A chosen driver is sent with
 * attachDrivers, and attachResultLiveData reports back so that a success reloads the list.
 */
package com.elvotec.carautomobile.car.manager.ui;

import util.DensityUtil;
import util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.net.BaseResp;
import com.brivozo.common.share.SpacesItemBottomDecoration;
import com.brivozo.weight.dialog.AlertDialog;
import com.elvotec.carautomobile.car.manager.adapter.RelevanceDriverAdapter;
import com.elvotec.carautomobile.car.manager.data.bean.CanRelevanceDriverBean;
import com.elvotec.carautomobile.car.manager.data.bean.CarDriverBean;
import com.elvotec.carautomobile.car.manager.dialog.RelevanceDriverDialog;
import com.elvotec.carautomobile.car.manager.viewmodel.RelevanceDriverViewModel;
import com.elvotec.carautomobile.car.member.ui.AddMemberActivity;
import com.elvotec.carautomobile.databinding.ActivityRelevanceDriverBinding;

import java.util.List;

public class RelevanceDriverActivity extends AbstractBaseActivity<ActivityRelevanceDriverBinding, RelevanceDriverViewModel, List<CarDriverBean>> {

    public String carId;

    public RelevanceDriverAdapter driverAdapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewModel.init();
        setLoadSir(binding.rltEmpty);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recycleview.setLayoutManager(layoutManager);

        driverAdapter = new RelevanceDriverAdapter(this);

        // Each row gets 12 dp of bottom spacing, converted to pixels.
        binding.recycleview.addItemDecoration(
                new SpacesItemBottomDecoration(DensityUtil.dp2px(this, 12.0F))
        );

        binding.recycleview.setAdapter(driverAdapter);


    }

    @Override
    public void initAfterViews2() {
        // The extra is read with no default, so carId is null when the intent lacks it, and that
        // null is passed on to every view model call.
        carId = getIntent().getStringExtra("RELEVANCE_DRIVER_CAR_ID");
        viewModel.carDrivers(carId);

        // The observers are registered after the first load request. The driver list itself comes
        // back through onDataResult, not through these observers.
        viewModel.canDriversLiveData.observe(this,
                this::onCanRelevanceLoaded);
        viewModel.attachResultLiveData.observe(this,
                this::onRelevanceResponse);
    }

    @Override
    public RelevanceDriverViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RelevanceDriverViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(view -> onBackClick(view));
        binding.tvRelevance.setOnClickListener(view -> onCanRelevanceClick(view));
    }

    private void onCanRelevanceLoaded(List data) {
        showRelevanceDriverDialog(data);
    }

    private void onRelevanceResponse(BaseResp data) {
        onRelevanceResult(data);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCanRelevanceClick(View view) {
        viewModel.canDrivers(carId);
    }

    public final void showRelevanceDriverDialog(List<CanRelevanceDriverBean> data) {
        // A null or empty candidate list shows an alert instead of the dialog. The alert's
        // positive button opens AddMemberActivity and its negative button does nothing.
        if (data == null || data.isEmpty()) {
            new AlertDialog(this).builder()
                    .setGone()
                    .setTitle("")
                    .setMsg("当前车辆暂无可关联司机")
                    .setNegativeButton("取消", RelevanceDriverActivity::onNegativeClick)
                    .setPositiveButton("添加司机", v ->onAddDriverClick(v))
                    .show();
            return;
        }
        RelevanceDriverDialog relevanceDriverDialog = RelevanceDriverDialog.newInstance();
        relevanceDriverDialog.setData(data);
        // The dialog reports the picked driver id, which is attached to this car's carId.
        relevanceDriverDialog.setOnRelevanceCarIdListener(driverId-> attachDriver(driverId));
        relevanceDriverDialog.show(getSupportFragmentManager(), "RelevanceCarDialog");
    }

    private void attachDriver(String driverId) {
        viewModel.attachDrivers(carId, driverId);
    }

    private void onAddDriverClick(View v) {
        Intent intent = new Intent(this, AddMemberActivity.class);
        startActivity(intent);
    }

    public static void onNegativeClick(View view) {
    }

    public final void onRelevanceResult(BaseResp data) {
        // A code of 10000 reloads the linked drivers so the new link appears, and any other code
        // leaves the list unchanged. The server message is shown in both cases.
        if (data.getCode() == 10000) {
            viewModel.carDrivers(carId);
        }
        ToastUtils.toastshort(this, data.getMessage());
    }

    @Override
    public int getEmptyType() {
        return 2;
    }

    @Override
    public void onDataResult(List<CarDriverBean> data) {
        // Hands the car's drivers from each carDrivers load to the adapter.
        driverAdapter.setData(data);
    }
}

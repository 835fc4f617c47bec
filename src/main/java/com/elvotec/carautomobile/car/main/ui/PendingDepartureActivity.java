/*
 * Lists pending orders that the view model loads with argument 3, shown through
 * PendingDepartureAdapter, with a back button that closes the screen. initViews sets up the list,
 * its layout manager, view pool, spacing and adapter. Each onResume fetches the data again, and
 * onDataResult passes it whole to the adapter. There is no pull-to-refresh, so only resuming the
 * screen reloads it.
 */
package com.elvotec.carautomobile.car.main.ui;

import util.DensityUtils;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.share.SpacesItemDecoration;
import com.elvotec.carautomobile.car.main.adapter.PendingDepartureAdapter;
import com.elvotec.carautomobile.car.main.data.bean.PendingOrderBean;
import com.elvotec.carautomobile.car.main.viewmodel.PendingOrderViewModel;
import com.elvotec.carautomobile.databinding.ActivityPendingOrderBinding;

import java.util.List;

public class PendingDepartureActivity extends AbstractBaseActivity<ActivityPendingOrderBinding, PendingOrderViewModel, List<PendingOrderBean>> {

    public PendingDepartureAdapter adapter;

    @Override
    public PendingOrderViewModel getViewModel() {
        viewModel = viewModel == null ? new ViewModelProvider(this).get(PendingOrderViewModel.class) : viewModel;
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.tvTitle.setText("待离场通知");
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recycleView.setRecycledViewPool(recycledViewPool);
        // Caps the pool at 10 spare views of view type 0 only; any other view type keeps the
        // pool's default limit.
        recycledViewPool.setMaxRecycledViews(0, 10);
        adapter = new PendingDepartureAdapter(this);
        // Item spacing is 12 dp converted to whole pixels for this screen's density.
        binding.recycleView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(this, 12.0F)));
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same view model and layout also back the other pending-order screens, which pass 2
        // and 4. Only this argument, the title and the adapter set this screen apart.
        viewModel.pendingOrderList(3);
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    public void initAfterViews2() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDataResult(List<PendingOrderBean> pendingOrderBeans) {
        adapter.setData(pendingOrderBeans);
    }
}

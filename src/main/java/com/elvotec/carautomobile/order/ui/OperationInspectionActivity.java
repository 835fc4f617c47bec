/*
 * Lists the patrol records of one order. initAfterViews2 reads the order id from the intent, sets
 * up the vertical list with its adapter and 12 dp item spacing, and asks the view model for the
 * patrol list. The result arrives in onDataResult, which fills the adapter or shows the empty
 * view.
 */
package com.elvotec.carautomobile.order.ui;

import util.DensityUtils;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.share.SpacesItemDecoration;
import com.elvotec.carautomobile.databinding.ActivityOperationInspectBinding;
import com.elvotec.carautomobile.order.adapter.OperationInspectionAdapter;
import com.elvotec.carautomobile.order.data.entity.PatrolListBean;
import com.elvotec.carautomobile.order.viewmodel.OperationInspectionViewModel;

import java.util.List;

public class OperationInspectionActivity extends AbstractBaseActivity<ActivityOperationInspectBinding, OperationInspectionViewModel, List<PatrolListBean>> {

    public OperationInspectionAdapter adapter;

    @Override
    public OperationInspectionViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(OperationInspectionViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onRetry() {

    }


    /**
     * Gives the list its own recycled-view pool, which keeps up to 10 spare item views of view
     * type 0.
     */
    public final void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recycleview.setLayoutManager(manager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        binding.recycleview.setRecycledViewPool(pool);
        pool.setMaxRecycledViews(0, 10);

    }


    @Override
    public void onDataResult(List<PatrolListBean> data) {
        // A null or empty result only shows the empty view and leaves whatever data the adapter
        // already holds.
        if (data == null || data.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            // Relies on initAfterViews2 having created the adapter before the first result
            // arrives.
            adapter.setData(data);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews(Bundle bundle) {

    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initAfterViews2() {
        String orderId = getIntent().getStringExtra("INTENT_ORDER_ID");
        // The layout manager and adapter are set before patrolList is called, so a result has a
        // list to land in.
        initRecyclerView();
        adapter = new OperationInspectionAdapter(this);
        binding.recycleview.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(this, 12.0f)));
        binding.recycleview.setAdapter(adapter);
        viewModel.patrolList(orderId);
    }

    private void onBackClick(View v) {
        finish();
    }
}

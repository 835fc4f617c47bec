/*
 * Lists the departure confirmation entries for an order in a vertical RecyclerView. The order id
 * is read from the intent once the views exist. The list is requested again on every resume, and
 * the rows come back through `onDataResult`, which hands them to the adapter.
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
import com.elvotec.carautomobile.databinding.ActivityDepartureConfirmationBinding;
import com.elvotec.carautomobile.order.adapter.DepartureConfirmationAdapter;
import com.elvotec.carautomobile.order.data.entity.DepartureConfirmationListBean;
import com.elvotec.carautomobile.order.viewmodel.DepartureConfirmationViewModel;

import java.util.List;

public class DepartureConfirmationActivity extends AbstractBaseActivity<ActivityDepartureConfirmationBinding, DepartureConfirmationViewModel, List<DepartureConfirmationListBean>> {

    public DepartureConfirmationAdapter departureAdapter;
    public String orderId;


    @Override
    public DepartureConfirmationViewModel getViewModel() {

        viewModel= viewModel== null ? new ViewModelProvider(this).get(DepartureConfirmationViewModel.class) : viewModel;

        return viewModel;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDataResult(List<DepartureConfirmationListBean> data) {
        // The adapter's data is replaced with each result, so a reload on resume doesn't duplicate
        // rows.
        departureAdapter.setData(data);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recycleview.setLayoutManager(layoutManager);

        // A dedicated pool keeps up to 10 recycled rows of view type 0.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        binding.recycleview.setRecycledViewPool(pool);
        pool.setMaxRecycledViews(0, 10);

        departureAdapter = new DepartureConfirmationAdapter(this);

        // Items are spaced 10 dp apart.
        final SpacesItemDecoration decoration = new SpacesItemDecoration(DensityUtils.dpToPxInt(this, 10));
        binding.recycleview.addItemDecoration(decoration);
        binding.recycleview.setAdapter(departureAdapter);
    }

    @Override
    public void initAfterViews2() {
        // `onResume` sends this id, so it must be read before the first resume.
        orderId = getIntent().getStringExtra("INTENT_ORDER_ID");
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list after the user comes back from another
        // screen.
        viewModel.leaveCarNoticeList(orderId);
    }
}

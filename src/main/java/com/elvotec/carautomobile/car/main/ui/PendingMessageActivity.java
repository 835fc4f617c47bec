/*
 * Lists system messages from PendingMessageViewModel.sysMsgList in a vertical RecyclerView backed
 * by PendingMessageAdapter, with a back button that closes the screen. initViews builds the list
 * and its adapter, each onResume asks for a fresh list, and onDataResult hands the result whole to
 * the adapter. Unlike the pending-order screens, it uses its own layout binding, sets no title
 * text and has no pull-to-refresh.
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
import com.elvotec.carautomobile.car.main.adapter.PendingMessageAdapter;
import com.elvotec.carautomobile.car.main.data.bean.PendingMessageBean;
import com.elvotec.carautomobile.car.main.viewmodel.PendingMessageViewModel;
import com.elvotec.carautomobile.databinding.ActivityPendingMessageBinding;

import java.util.List;

public class PendingMessageActivity extends AbstractBaseActivity<ActivityPendingMessageBinding, PendingMessageViewModel, List<PendingMessageBean>> {

    public PendingMessageAdapter adapter;

    @Override
    public PendingMessageViewModel getViewModel() {
        // Obtained through an activity-scoped ViewModelProvider and cached in the field that
        // onResume reads.
        viewModel = viewModel == null ? new ViewModelProvider(this).get(PendingMessageViewModel.class) : viewModel;
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recycleView.setRecycledViewPool(recycledViewPool);
        // The recycled-view pool belongs to this list alone, and the cap of 10 covers only view
        // type 0.
        recycledViewPool.setMaxRecycledViews(0, 10);
        adapter = new PendingMessageAdapter(this);
        binding.recycleView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(this, 12.0F)));
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.sysMsgList();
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
    public void onDataResult(List<PendingMessageBean> pendingOrderBeans) {
        // The adapter is created in initViews, so results must arrive only after that method has
        // run; each result replaces the previous list.
        adapter.setData(pendingOrderBeans);
    }
}

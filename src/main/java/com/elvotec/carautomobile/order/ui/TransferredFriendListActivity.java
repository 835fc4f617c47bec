/*
 * Lists the friends an order has been transferred to: the order id arrives as the orderId extra,
 * the RecyclerView is configured, and transferFriend is requested once with that id. The response
 * goes to the adapter as it is, with no empty-state handling. Header buttons open friend search
 * and friend messages with plain startActivity, so no result comes back to this screen.
 */
package com.elvotec.carautomobile.order.ui;

import util.DensityUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.share.SpacesItemDecoration;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.databinding.ActivityTransferredFriendListBinding;
import com.elvotec.carautomobile.friend.ui.FriendMessageActivity;
import com.elvotec.carautomobile.friend.ui.SearchFriendActivity;
import com.elvotec.carautomobile.order.adapter.TransferredFriendListAdapter;
import com.elvotec.carautomobile.order.data.entity.TransferFriendBean;
import com.elvotec.carautomobile.order.viewmodel.TransferredFriendListViewModel;

import java.util.List;

/**
 * 已转增的好友列表
 */
public class TransferredFriendListActivity extends AbstractBaseActivity<ActivityTransferredFriendListBinding, TransferredFriendListViewModel, List<TransferFriendBean>> {
    public String orderId;
    public TransferredFriendListAdapter adapter;

    @Override
    public TransferredFriendListViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(TransferredFriendListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initAfterViews2() {
        // initRecyclerView runs before the adapter is attached so the layout manager and pool are
        // in place first; the request goes out only after the adapter exists, which onDataResult
        // needs.
        orderId = getIntent().getStringExtra("orderId");
        initRecyclerView();
        adapter = new TransferredFriendListAdapter(this);
        binding.recycleview.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(this, 12.0F)));
        binding.recycleview.setAdapter(adapter);
        //请求已分享的所有好友信息
        viewModel.transferFriend(orderId);
    }

    public final void initRecyclerView() {
        //RecyclerView的基本设置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recycleview.setLayoutManager(linearLayoutManager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        binding.recycleview.setRecycledViewPool(pool);
        // Keeps up to 10 recycled views of view type 0 in a pool owned by this screen alone.
        pool.setMaxRecycledViews(0, 10);
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
        binding.add.setOnClickListener(this::onSearchClick);
        binding.llNewJoin.setOnClickListener(this::onMessageClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        startActivity(new Intent(this, SearchFriendActivity.class));
    }

    private void onMessageClick(View view) {
        startActivity(new Intent(this, FriendMessageActivity.class));
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onRefresh() {
        // Only delegates to the base refresh; nothing here re-sends the transferFriend request.
        super.onRefresh();
    }

    @Override
    public void onDataResult(List<TransferFriendBean> dataResult) {

        // The list replaces the adapter data directly; unlike SelectFriendActivity no synthetic
        // row is added and no empty view is toggled.
        adapter.setData(dataResult);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable error) {
        // Errors keep the base handling; no error code is singled out here as in
        // SelectFriendActivity.
        super.showError(error);
    }
}

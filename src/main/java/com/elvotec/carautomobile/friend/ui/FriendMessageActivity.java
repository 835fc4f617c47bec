/*
 * Lists incoming friend requests and lets the user accept or decline each one. initViews builds
 * the list and adapter and forwards the adapter's pass and refuse taps to viewModel.pass and
 * viewModel.refuse, while initAfterViews2 requests the first page and observes passResult and
 * refuseResult. A response with code 10000 removes a row through the adapter and shows a
 * confirmation toast, and any other code shows the server's message instead. Pull-down and
 * load-more use the same paging rules as the friend list, with load-more enabled only after a full
 * page.
 */
package com.elvotec.carautomobile.friend.ui;

import util.DensityUtils;
import util.ToastUtils;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.net.BaseResp;
import com.brivozo.common.share.SpacesItemDecoration;
import com.elvotec.carautomobile.databinding.ActivityFriendMessageBinding;
import com.elvotec.carautomobile.friend.adapter.FriendMessageAdapter;
import com.elvotec.carautomobile.friend.data.bean.FriendMessageBean;
import com.elvotec.carautomobile.friend.viewmodel.FriendMessageViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FriendMessageActivity extends AbstractBaseActivity<ActivityFriendMessageBinding, FriendMessageViewModel, List<FriendMessageBean>> {
    /**
     * Created in initViews; onRefresh, onDataResult and both result handlers dereference it.
     */
    public FriendMessageAdapter adapter;

    @Override
    public void onNoMoreData() {
        super.onNoMoreData();
        // Releases the load-more footer when no further page exists.
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Empties the adapter's list after the base refresh, so earlier requests do not remain
        // once new data arrives.
        adapter.getData().clear();
    }

    @Override
    public FriendMessageViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(FriendMessageViewModel.class);
        }
        return viewModel;
    }


    public final void setupRecyclerView() {
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容

        binding.refreshLayout.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多


        // Stays off until onDataResult sees a full page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);//是否在下拉时候固定列表
        binding.refreshLayout.setDisableContentWhenLoading(true);//是否在上拉将呀时候固定列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        recycledViewPool.setMaxRecycledViews(0, 10);
    }



    @Override
    public void onDataResult(List<FriendMessageBean> items) {

        adapter.setData(items);

        // Both finish calls run because this single callback answers either a refresh or a
        // load-more.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // Example: 10 requests with hasMoreData set enable load-more; 4 requests leave the setting
        // unchanged.
        if (items.size() >= 10 && hasMoreData) {
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupRecyclerView();
        setLoadSir(binding.contentFrame);

        adapter = new FriendMessageAdapter(this);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(this, 12.0F)));
        binding.recyclerView.setAdapter(adapter);

        // The listener only forwards ids; the outcome comes back later through passResult or
        // refuseResult.
        adapter.setPassOrRefuseFriendListener(new FriendMessageAdapter.PassOrRefuseListener() {
            @Override
            public void passClick(String id) {
                viewModel.pass(id);
            }

            @Override
            public void refuseClick(String id) {
                viewModel.refuse(id);
            }
        });
    }

    @Override
    public void initAfterViews2() {
        // The first page is requested here rather than in onResume, so returning to this screen
        // does not reload it.
        viewModel.refresh();
        viewModel.passResult.observe(this, FriendMessageActivity.this::onPassResponse);
        viewModel.refuseResult.observe(this, FriendMessageActivity.this::onRefuseResponse);

    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(FriendMessageActivity.this::onBackClick);


        binding.refreshLayout.setOnRefreshListener(FriendMessageActivity.this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(FriendMessageActivity.this::onLoadMore);
    }

    private void onPassResponse(BaseResp baseResp) {
        onPassResult(baseResp);
    }

    private void onRefuseResponse(BaseResp baseResp) {
        onRefuseResult(baseResp);
    }

    public final void onPassResult(BaseResp resp) {
        if (resp.getCode() == 10000) {
            // removeData takes no id, so the adapter decides which row is dropped.
            adapter.removeData();
            ToastUtils.toastshort(this, "您已同意加对方为好友");
        } else {
            ToastUtils.toastshort(this, resp.getMessage());
        }
    }

    public final void onRefuseResult(BaseResp resp) {
        if (resp.getCode() == 10000) {
            // Same rule as onPassResult, with a decline message in place of the accept message.
            adapter.removeData();
            ToastUtils.toastshort(this, "您已拒绝了对方的请求");
        } else {
            ToastUtils.toastshort(this, resp.getMessage());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down reaches this RefreshLayout overload, not the overridden no-argument onRefresh.
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }
}

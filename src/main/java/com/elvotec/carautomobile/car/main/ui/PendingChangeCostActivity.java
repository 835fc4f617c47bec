/*
 * Shows a pull-to-refresh list of pending orders that PendingOrderViewModel loads with argument 4,
 * plus a back button that closes the screen. The list loads on every onResume and again on each
 * pull-down. The view model delivers the result to onDataResult, which stops the spinner and hands
 * the list to PendingChangeCostAdapter. Errors also stop the spinner. The adapter is built in
 * initAfterViews2, so results must not reach onDataResult before that method has run.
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
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.main.adapter.PendingChangeCostAdapter;
import com.elvotec.carautomobile.car.main.data.bean.PendingOrderBean;
import com.elvotec.carautomobile.car.main.viewmodel.PendingOrderViewModel;
import com.elvotec.carautomobile.databinding.ActivityPendingOrderBinding;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PendingChangeCostActivity extends AbstractBaseActivity<ActivityPendingOrderBinding, PendingOrderViewModel, List<PendingOrderBean>> {

    public PendingChangeCostAdapter adapter;

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        super.showError(throwable);
        // Stops the spinner on failure too; because setDisableContentWhenRefresh is on, a refresh
        // left running would keep the list untouchable.
        binding.refresh.finishRefresh();
    }

    @Override
    public PendingOrderViewModel getViewModel() {
        // Fetches the view model once and caches it in the field; the provider is scoped to this
        // activity, so a recreated activity gets the same instance.
        viewModel = viewModel == null ? new ViewModelProvider(this).get(PendingOrderViewModel.class) : viewModel;
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.tvTitle.setText("费用调整");
    }

    @Override
    public void onDataResult(List<PendingOrderBean> pendingOrderBeans) {
        binding.refresh.finishRefresh();
        // Replaces the whole list; load-more is disabled, so there is never a page to append.
        adapter.setData(pendingOrderBeans);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen. It reads the field directly, so getViewModel must
        // already have set it.
        viewModel.pendingOrderList(4);
    }

    @Override
    public void initAfterViews2() {
        setupRefreshAndList();
        adapter = new PendingChangeCostAdapter(this);
        binding.recycleView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(this, 12.0F)));
        binding.recycleView.setAdapter(adapter);
    }

    private void setupRefreshAndList() {
        //内容跟随偏移
        binding.refresh.setEnableScrollContentWhenLoaded(true);
        binding.refresh.setEnableAutoLoadMore(false);
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setDisableContentWhenRefresh(true);
        binding.refresh.setDisableContentWhenLoading(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recycleView.setRecycledViewPool(recycledViewPool);
        // The cap of 10 spare views applies only to view type 0, and this pool belongs to this
        // list alone.
        recycledViewPool.setMaxRecycledViews(0, 10);
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
        binding.refresh.setOnRefreshListener(this::onRefreshRequested);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        // Uses the same argument as onResume, so a pull-down reloads exactly the list shown on
        // entry.
        viewModel.pendingOrderList(4);
    }
}

/*
 * Searches cars by a typed keyword and lists the matches, with pull-to-refresh and paged loading
 * through CardManagerSearchViewModel. A search starts only from the keyboard's search action,
 * which stores the keyword on the view model and refreshes. Pull-to-refresh and load-more reuse
 * whatever keyword the view model holds. Results arrive in onDataResult, which fills the adapter
 * and stops both refresh animations.
 */
package com.elvotec.carautomobile.car.manager.ui;

import util.DensityUtils;
import util.Logger2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.share.SpacesItemDecoration;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.manager.adapter.CarManagerSearchAdapter;
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerSearchEntity;
import com.elvotec.carautomobile.car.manager.viewmodel.CardManagerSearchViewModel;
import com.elvotec.carautomobile.databinding.ActivityCarManagerSearchBinding;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CarManagerSearchActivity extends AbstractBaseActivity<ActivityCarManagerSearchBinding, CardManagerSearchViewModel, List<CarManagerSearchEntity>> {
    public CarManagerSearchAdapter adapter;

    @Override
    public void initAfterViews2() {
        // The loading and empty states are attached to contentLayout.
        setLoadSir(binding.contentLayout);
        viewModel.init();
        initRecyclerView();
        adapter = new CarManagerSearchAdapter(this);
        binding.recyclerView.addItemDecoration(
                new SpacesItemDecoration(DensityUtils.dpToPxInt(this, 12.0F))
        );
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public CardManagerSearchViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CardManagerSearchViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }
    /**
     * Load-more starts disabled and is turned on only by onDataResult after a full page. View type
     * 0 keeps at most 10 recycled holders.
     */
    public final void initRecyclerView() {
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        recycledViewPool.setMaxRecycledViews(0, 10);
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshSearch(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreSearch(refreshLayout));
        binding.cancelText.setOnClickListener(view -> onBackClick(view));
        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
    }

    private void onLoadMoreSearch(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    private void onBackClick(View view) {
        finish();
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the search action triggers a query, and only when the trimmed text is non-empty, so
        // input made only of spaces is ignored. Returning false leaves the event unconsumed, so
        // the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchNumber = binding.searchInput.getText().toString().trim();
            if (!TextUtils.isEmpty(searchNumber)) {
                viewModel.setRequest(searchNumber);
                viewModel.refresh();
            }
        }
        return false;
    }

    private void onRefreshSearch(RefreshLayout refreshLayout) {
        // No new keyword is set, so the refresh repeats the last search. The list is cleared after
        // the refresh call.
        viewModel.refresh();
        adapter.getData().clear();
    }

    @Override
    public int getEmptyType() {
        return 1;
    }

    @Override
    public void onDataResult(List<CarManagerSearchEntity> data) {
        Logger2.D("onDataResult:" + new Gson().toJson(data));
        adapter.setData(data);
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // A page of fewer than 10 items leaves load-more in its current state. A page of 10 or
        // more with hasMoreData true enables it.
        if (data.size() >= 10 && hasMoreData) {
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onNoMoreData() {
        super.onNoMoreData();
        // Only the load-more animation is finished here. A running refresh is ended by
        // onDataResult or showError.
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        super.showError(e);
        // Both animations are stopped after an error, so the layout is not left in a loading
        // state.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        adapter.getData().clear();
    }

    @Override
    public void onRetry() {

    }
}

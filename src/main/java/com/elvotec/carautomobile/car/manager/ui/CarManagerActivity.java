/*
 * Shows a car list that can be filtered by car type and by status from a drop-down menu, with
 * pull-to-refresh and paged loading through CardManagerViewModel. The three filter fields
 * carTypeId, statusId and keyword are the shared state. Every path that reloads the list
 * (start-up, retry, pull-to-refresh, a menu choice, onResume) first passes them to
 * viewModel.setRequest and then triggers the load. Results come back through onDataResult, which
 * fills the adapter and stops the refresh animations, and filter choices come back through
 * onFilterDone. The search and add buttons open CarManagerSearchActivity and AddCarActivity.
 */
package com.elvotec.carautomobile.car.manager.ui;

import util.DensityUtils;
import util.Logger2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.share.SpacesItemDecoration;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.manager.adapter.CarManagerAdapter;
import com.elvotec.carautomobile.car.manager.adapter.DropMenuAdapter;
import com.elvotec.carautomobile.car.manager.data.bean.FilterFirstEntity;
import com.elvotec.carautomobile.car.manager.data.bean.FliterListBean;
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerEntity;
import com.elvotec.carautomobile.car.manager.viewmodel.CardManagerViewModel;
import com.elvotec.carautomobile.databinding.ActivityCarManagerBinding;

import filter.FilterListener;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CarManagerActivity extends AbstractBaseActivity<ActivityCarManagerBinding, CardManagerViewModel, List<CarManagerEntity>> implements FilterListener {
    public List<Fragment> fragments = new ArrayList<>();

    public CarManagerAdapter adapter;

    public List<FilterFirstEntity> filterEntities = new ArrayList<>();

    public String[] menuTitles = {"全部车型", "全部状态"};

    /**
     * These filter values are sent with each list request. All three start empty, and in this
     * class only carTypeId and statusId change, in onFilterDone.
     */
    public String carTypeId = "";

    public String statusId = "";

    public String keyword = "";

    @Override
    public void initAfterViews2() {
        // The view model gets the initial empty filters here, and onResume sets them again before
        // calling refresh.
        viewModel.init()
                .setRequest(carTypeId,
                        statusId,
                        keyword);
        setLoadSir(binding.frame);
        Logger2.D("CarManagerActivity - > binding" + (binding == null));
        initRecyclerView();
        adapter = new CarManagerAdapter(this);
        binding.recycleview.addItemDecoration(
                new SpacesItemDecoration(DensityUtils.dpToPxInt(this, 12.0F))
        );
        binding.recycleview.setAdapter(adapter);
        
        // A new drop-down menu adapter is built in showFilterMenu each time filter options are
        // emitted.
        viewModel.filterLiveData.observe(this,
                this::onFilterDataLoaded);
    }

    @Override
    public CardManagerViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CardManagerViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    /**
     * Load-more starts disabled and is switched on only by onDataResult. View type 0 may keep up
     * to 10 recycled holders.
     */
    public final void initRecyclerView() {
        binding.refresh.setEnableScrollContentWhenLoaded(true);
        binding.refresh.setEnableAutoLoadMore(false);
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setDisableContentWhenRefresh(true);
        binding.refresh.setDisableContentWhenLoading(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recycleview.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recycleview.setRecycledViewPool(recycledViewPool);
        recycledViewPool.setMaxRecycledViews(0, 10);
    }

    @Override
    public void initData() {
        binding.refresh.setOnRefreshListener(refreshLayout -> refreshList(refreshLayout));
        binding.refresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.back.setOnClickListener(view -> onBackClick(view));
        binding.rlSearch.setOnClickListener(view -> onSearchClick(view));
        binding.add.setOnClickListener(view -> onAddCarClick(view));
    }

    private void onFilterDataLoaded(FliterListBean dataBeans) {
        showFilterMenu(dataBeans);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(this, CarManagerSearchActivity.class);
        startActivity(intent);
    }

    private void onAddCarClick(View view) {
        Intent intent = new Intent(this, AddCarActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRetry() {
        viewModel.setRequest(carTypeId,
                statusId,
                keyword);
    }

    /**
     * The filters are sent again before refreshing, so a pull-to-refresh uses the latest menu
     * choices.
     */
    private void refreshList(RefreshLayout refreshLayout) {
        viewModel.setRequest(carTypeId, statusId, keyword);
        viewModel.refresh();
    }

    @Override
    public int getEmptyType() {
        return 1;
    }

    @Override
    public void onDataResult(List<CarManagerEntity> data) {
        Logger2.D("onDataResult:" + new Gson().toJson(data));
        Logger2.D("adapter.getData().size():" + adapter.getData().size());
        adapter.setData(data);
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
        // Paging is enabled only when the page holds at least 10 items and the base class reports
        // more data. A result of 7 items leaves load-more in whatever state it was already in.
        if (data.size() >= 10 && hasMoreData) {
            binding.refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void onNoMoreData() {
        super.onNoMoreData();
        binding.refresh.finishLoadMore();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        super.showError(e);
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The adapter's list is emptied after the base refresh, so old rows are dropped before the
        // reloaded data is set.
        adapter.getData().clear();
    }

    public final void showFilterMenu(FliterListBean entities) {
        DropMenuAdapter mMenuAdapter = new DropMenuAdapter(this, menuTitles, entities.getFirstEntities(), entities.getStatusEntities(), this);
        binding.ddmMenu.setMenuAdapter(mMenuAdapter);


        Logger2.D("binding.ddmMenu.isShowing()" + binding.ddmMenu.isShowing());
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String id, String sequence, String data) {
        Logger2.D("position：" + position);
        Logger2.D("positionTitle：" + positionTitle);
        Logger2.D("id：" + id);
        Logger2.D("name：" + data);

        // The menu is closed first, and then the chosen label is shown on the tab for that
        // position.
        binding.ddmMenu.close();
        // Menu 0 filters by car type, menu 1 by status
        if (position == 0) {
            binding.ddmMenu.setText(0,data);
            // For car type, id is stored when the label data is empty and sequence is stored
            // otherwise. For example, data "" with id "3" stores "3".
            carTypeId = TextUtils.isEmpty(data) ? id : sequence;
        } else if (position == 1) {
            statusId = id;
            binding.ddmMenu.setText(1, data);

        }
        // Any other position leaves both filters unchanged but still clears the list and reloads
        // with the current filters.
        adapter.getData().clear();
        viewModel.setRequest(
                carTypeId,
                statusId,
                keyword
        );
        viewModel.refresh();
    }

    @Override
    public void onResume() {
        // This runs on first display as well as on return from the search or add screens, so the
        // list is reloaded each time. The null check covers a resume that happens before the view
        // model exists.
        super.onResume();
        if (viewModel != null) {
            viewModel.setRequest(
                    carTypeId,
                    statusId,
                    keyword
            );
            (viewModel).refresh();
        }
    }
}

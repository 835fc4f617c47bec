/*
 * Shows a vertical list of cooperation projects. initViews creates the adapter and adds 12 dp
 * spacing between items. initAfterViews2 registers the empty layout, installs a layout manager and
 * a shared view pool. Each list handed to onDataResult replaces the adapter's data.
 */
package com.elvotec.carautomobile.car.mine.ui;

import util.DensityUtils;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.share.SpacesItemDecoration;
import com.elvotec.carautomobile.car.mine.adapter.CooperationProjectsAdapter;
import com.elvotec.carautomobile.car.mine.data.bean.CooperationProjectBean;
import com.elvotec.carautomobile.car.mine.viewmodel.CooperationProjectViewModel;
import com.elvotec.carautomobile.databinding.ActivityCooperationProjectsBinding;

import java.util.List;

/**
 * 合作项目
 */
public class CooperationProjectsActivity extends AbstractBaseActivity<ActivityCooperationProjectsBinding, CooperationProjectViewModel, List<CooperationProjectBean>> {

    /**
     * Created in initViews, so onDataResult depends on initViews having run first.
     */
    public CooperationProjectsAdapter adapter;

    @Override
    public void onRetry() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CooperationProjectsAdapter(this);
        // 12 dp is converted to pixels for the current screen density before it is used as the
        // item spacing.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(this, 12)));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getEmptyType() {
        // Fixed value 1 for this screen, returned to the base class through this override.
        return 1;
    }

    @Override
    public void initAfterViews2() {
        setLoadSir(binding.emptyLayout);
        // Installs another vertical layout manager, which replaces any that initViews set if that
        // ran earlier.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        // Caps the pool at 10 recycled views of view type 0.
        recycledViewPool.setMaxRecycledViews(0, 10);
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    //接口返回数据
    @Override
    public void onDataResult(List<CooperationProjectBean> projectBeans) {
        // The adapter's setData receives the whole list as delivered, including null or empty
        // input.
        adapter.setData(projectBeans);
    }

    //返回
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public CooperationProjectViewModel getViewModel() {
        return viewModel == null ? viewModel = new ViewModelProvider(this).get(CooperationProjectViewModel.class) : viewModel;
    }
}

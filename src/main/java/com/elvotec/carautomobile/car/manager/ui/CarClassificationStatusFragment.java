/*
 * Shows a vertical list of car status entries supplied by CarClassificationStatusViewModel. The
 * LiveData subscription is made in initPreInflate. initData then starts the view model's request
 * and builds the list, and each emitted list replaces the adapter's data.
 */
package com.elvotec.carautomobile.car.manager.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivozo.base.base.AbstractBaseFragment;
import com.elvotec.carautomobile.car.manager.adapter.ClassificationStatusAdapter;
import com.elvotec.carautomobile.car.manager.data.entity.CarStatusEntity;
import com.elvotec.carautomobile.car.manager.viewmodel.CarClassificationStatusViewModel;
import com.elvotec.carautomobile.databinding.FragmentCarClassificationStatusBinding;

import java.util.List;

public class CarClassificationStatusFragment extends AbstractBaseFragment<FragmentCarClassificationStatusBinding, CarClassificationStatusViewModel, String> {



    /**
     * 适配器
     */
    public ClassificationStatusAdapter statusAdapter;

    /**
     * 订阅LiveData
     */
    @Override
    public void initPreInflate() {
        // setData uses statusAdapter, which initList creates in initData, so emissions must be
        // delivered after initData has run.
        viewModel.statusLiveData.observe(this,this::onStatusListChanged);


    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * 数据初始化
     */
    @Override
    public void initData() {
        // 界面请求初始化
        viewModel.init();

        // 初始化RecyclerView
        initList();

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onDataResult(String data) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public CarClassificationStatusViewModel getViewModel() {
        if (null == viewModel) {
            viewModel = new ViewModelProvider(this).get(CarClassificationStatusViewModel.class);
        }
        return viewModel;
    }

    /**
     * 设置分类状态数据到列表上
     */
    public final void setData(List<CarStatusEntity> data) {
        // Hands the whole list to the adapter on each emission.
        statusAdapter.setData(data);
    }

    /**
     * 初始化 RecyclerView
     */
    public final void initList() {
        // Uses the host activity as the adapter's and layout manager's context.
        statusAdapter = new ClassificationStatusAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        binding.statusList.setLayoutManager(manager);
        binding.statusList.setAdapter(statusAdapter);
    }

    private void onStatusListChanged(List<CarStatusEntity> statusEntities) {
        setData(statusEntities);
    }
}

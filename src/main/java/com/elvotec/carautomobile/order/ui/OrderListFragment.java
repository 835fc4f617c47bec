/*
 * Shows one paged, pull-to-refresh list of orders, filtered by the status string its parent puts
 * in the arguments. initData builds the adapter and passes that status to the view model through
 * setRequest. Pages come back through onDataResult, and the refresh and load-more gestures call
 * refresh or loadNextPage. The no-more-data and error callbacks stop the refresh layout's
 * spinners, and a "login" event triggers a fresh load.
 */
package com.elvotec.carautomobile.order.ui;

import util.DensityUtils;
import util.Logger2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseFragment;
import com.brivozo.common.share.SpacesItemDecoration;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.databinding.FragmentOrderListBinding;
import com.elvotec.carautomobile.order.adapter.OrderListAdapter;
import com.elvotec.carautomobile.order.data.entity.OrderListbean;
import com.elvotec.carautomobile.order.viewmodel.OrderListViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class OrderListFragment extends AbstractBaseFragment<FragmentOrderListBinding, OrderListViewModel, List<OrderListbean>>
{
    public OrderListAdapter adapter;
    public String status;

    @Override
    public OrderListViewModel getViewModel()
    {
        if(viewModel == null) {
            viewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void initPreInflate()
    {

    }

    @Override
    public void initView(Bundle savedInstanceState)
    {
        binding.refresh.setEnableScrollContentWhenLoaded(true);// 是否在加载完成时滚动列表显示新的内容
        // With auto load-more off, the next page is fetched only through the explicit load-more
        // gesture.
        binding.refresh.setEnableAutoLoadMore(false);
        binding.refresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.refresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recycleview.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recycleview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
    }

    @Override
    public void initData()
    {
        setLoadSir(binding.recycleview);
        Logger2.D("CarManagerActivity - > binding" + (binding == null));
        adapter = new OrderListAdapter(getActivity());
        binding.recycleview.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(getActivity(),10)));
        binding.recycleview.setAdapter(adapter);
        // Requires arguments to be set, as OrderFragment does; without them getArguments() returns
        // null and this line throws.
        status = getArguments().getString("INTENT_ORDER_LIST_STATUS");
        viewModel.setRequest(status);
    }

    @Override
    public void initListeners()
    {
        binding.refresh.setOnRefreshListener(this::onRefresh);
        binding.refresh.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void onDataResult(List<OrderListbean> resp)
    {
        adapter.setData(resp);
        // Both finish calls are made because the same callback answers both a refresh and a
        // load-more, and either spinner may be running.
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
        // A result of 10 or more items turns load-more on, while 7 items leaves it as it was; this
        // method only ever enables it.
        if(resp.size() >= 10) {
            binding.refresh.setEnableLoadMore(true);
        }
    }
    private void onRefresh(RefreshLayout l)
    {
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout l)
    {
        viewModel.loadNextPage();
    }

    @Override
    public void onRetry()
    {

    }

    @Override
    public void onNoMoreData() {
        super.onNoMoreData();
        // Stops the load-more spinner when the base class reports that no further pages exist.
        binding.refresh.finishLoadMore();
    }

    @Override
    public void onLoginReceived(String event)
    {
        // TextUtils.equals also accepts a null event, which simply does not match.
        if(TextUtils.equals(event,"login")) {
            viewModel.refresh();
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        super.showError(responeThrowable);
        // Both spinners are closed, so that a failed refresh or page load does not leave the
        // layout stuck in its loading state.
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // After the base refresh runs, the adapter's current list is cleared.
        adapter.getData().clear();
    }
}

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

import od.f_2;

/**
 * Paged order list for one status taken from the "INTENT_ORDER_LIST_STATUS" argument.
 */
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
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);// 是否在加载完成时滚动列表显示新的内容
        // Load more stays off until a result holds at least 10 items.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recycleView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recycleView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
    }

    @Override
    public void initData()
    {
        // Must run before the adapter is attached so the loading states wrap the list.
        setLoadSir(binding.recycleView);
        Logger2.D("CarManagerActivity - > binding" + (binding == null));
        adapter = new OrderListAdapter(getActivity());
        binding.recycleView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(getActivity(),10)));
        binding.recycleView.setAdapter(adapter);
        // The argument is required; the fragment is only created by OrderFragment with it set.
        status = getArguments().getString("INTENT_ORDER_LIST_STATUS");
        viewModel.setRequest(status);
    }

    @Override
    public void initListeners()
    {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void onDataResult(List<OrderListbean> resp)
    {
        adapter.setData(resp);
        // Both finish calls run, whichever of refresh or load more started the request.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // A full page of 10 or more suggests more data; a shorter one leaves load more as it was.
        if(resp.size() >= 10) {
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }
    private void onRefresh(f_2 l)
    {
        viewModel.refresh();
    }

    private void onLoadMore(f_2 l)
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
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoginReceived(String event)
    {
        // A login event reloads the list from the first page.
        if(TextUtils.equals(event,"login")) {
            viewModel.refresh();
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        super.showError(responeThrowable);
        // Stops the refresh and load-more spinners so they do not keep turning after a failed
        // request.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clears the shown items so the reloaded first page replaces them instead of being
        // appended.
        adapter.getData().clear();
    }
}

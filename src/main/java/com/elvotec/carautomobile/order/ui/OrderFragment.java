/*
 * Hosts the order screen as four OrderListFragment pages in a tabbed view pager. Each page gets
 * its status filter string in its arguments under INTENT_ORDER_LIST_STATUS. Titles and pages are
 * appended in pairs, so titles[i] labels pages[i]. The remaining lifecycle hooks are empty.
 */
package com.elvotec.carautomobile.order.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.elvotec.carautomobile.car.main.adapter.MyFragmentPageAdapter;
import com.elvotec.carautomobile.databinding.FragmentOrderBinding;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.viewmodel.OrderFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment
		extends AbstractBaseFragment<FragmentOrderBinding, OrderFragmentViewModel, OrderBaseResp>
{
	public List<String> titles = new ArrayList<>();
	public List<Fragment> pages = new ArrayList<>();

	@Override
	public OrderFragmentViewModel getViewModel()
	{
		if(viewModel == null) {
			viewModel = new ViewModelProvider(this).get(OrderFragmentViewModel.class);
		}
		return viewModel;
	}

	@Override
	public void initPreInflate()
	{

	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// ImmersionBar adjusts the title bar so it sits clear of the system status bar.
		ImmersionBar.with(this).titleBar(binding.rlTopTitle).init();
		titles.add("全部");
		Fragment orderFragment = new OrderListFragment();
		Bundle bundle = new Bundle();
		// The "All" tab passes an empty status; the others pass "working", "7" and "9", which
		// OrderListFragment forwards unchanged to its view model.
		bundle.putString("INTENT_ORDER_LIST_STATUS","");
		orderFragment.setArguments(bundle);
		pages.add(orderFragment);

		titles.add("进行中");
		Fragment workingFragment = new OrderListFragment();
		Bundle workingBundle = new Bundle();
		workingBundle.putString("INTENT_ORDER_LIST_STATUS","working");
		workingFragment.setArguments(workingBundle);
		pages.add(workingFragment);

		titles.add("已完工");
		Fragment complete = new OrderListFragment();
		Bundle completedBundle = new Bundle();
		completedBundle.putString("INTENT_ORDER_LIST_STATUS","7");
		complete.setArguments(completedBundle);
		pages.add(complete);

		titles.add("已取消");
		Fragment cancelledFragment = new OrderListFragment();
		Bundle cancelledBundle = new Bundle();
		cancelledBundle.putString("INTENT_ORDER_LIST_STATUS","9");
		cancelledFragment.setArguments(cancelledBundle);
		pages.add(cancelledFragment);
		// The child fragment manager is used because the pages are nested inside this fragment.
		MyFragmentPageAdapter adapter = new MyFragmentPageAdapter(getChildFragmentManager(), titles, pages);
		binding.viewPageer.setAdapter(adapter);
		binding.tablayout.setupWithViewPager(binding.viewPageer);
		// After setupWithViewPager creates the tabs, this loop writes each tab's text directly
		// from titles, by the same index used for pages.
		for (int i = 0; i < titles.size(); i++) {
			binding.tablayout.getTabAt(i).setText(titles.get(i));
		}
	}

	@Override
	public void initData()
	{

	}

	@Override
	public void initListeners()
	{

	}

	@Override
	public void onDataResult(OrderBaseResp resp)
	{

	}

	@Override
	public void onRetry()
	{

	}
}

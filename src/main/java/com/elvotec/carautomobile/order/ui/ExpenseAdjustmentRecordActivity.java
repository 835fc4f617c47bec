/*
 * Shows the fee adjustment records of one order as a list split into pending and processed tabs.
 * initAfterViews2 reads the order id from the launching intent, configures the refresh container
 * and list, attaches the adapter and asks the view model for records with feeStatus "0". Results
 * come back through onDataResult, which fills the adapter. Selecting a tab sets feeStatus, empties
 * the adapter and requests again, so feeStatus tracks the tab last chosen.
 */
package com.elvotec.carautomobile.order.ui;

import util.DensityUtils;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.share.SpacesItemDecoration;
import com.google.android.material.tabs.TabLayout;
import com.elvotec.carautomobile.databinding.ActivityExpenseAdjustmentRecordListBinding;
import com.elvotec.carautomobile.order.adapter.ExpenseAdjustmentRecordAdapter;
import com.elvotec.carautomobile.order.data.resp.ExpenseAdjustmentRecordResp;
import com.elvotec.carautomobile.order.viewmodel.ExpenseAdjustmentRecordViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * 类说明：调整费用记录
 */
public class ExpenseAdjustmentRecordActivity extends AbstractBaseActivity<ActivityExpenseAdjustmentRecordListBinding, ExpenseAdjustmentRecordViewModel, List<ExpenseAdjustmentRecordResp>> {


	public ExpenseAdjustmentRecordAdapter adapter;
	public List<String> tabTitles = Arrays.asList("待处理", "已处理");
    public String orderId;
	public String feeStatus= "0"; //费用状态（0待审核，1已审核）


	@Override
	public void initViews(Bundle savedInstanceState) {

	}

	@Override
	public ExpenseAdjustmentRecordViewModel getViewModel() {
		if (viewModel == null) {
			viewModel = new ViewModelProvider(this).get(ExpenseAdjustmentRecordViewModel.class);
		}
		return viewModel;
	}

	/**
	 * Turns off pull-to-refresh and load-more, so the list only changes through view model
	 * requests; content is also blocked while any refresh or load runs.
	 */
	public final void setupRecyclerAndRefresh() {
		binding.refresh.setEnableScrollContentWhenLoaded(true);
		binding.refresh.setEnableAutoLoadMore(false);
		binding.refresh.setEnableLoadMore(false);
		binding.refresh.setEnableRefresh(false);
		binding.refresh.setDisableContentWhenRefresh(true);
		binding.refresh.setDisableContentWhenLoading(true);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		binding.recycleview.setLayoutManager(layoutManager);
		RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
		binding.recycleview.setRecycledViewPool(recycledViewPool);
		recycledViewPool.setMaxRecycledViews(0, 10);
	}

	@Override
	public void onDataResult(List<ExpenseAdjustmentRecordResp> expenseAdjustmentRecordResp) {
		// An empty result is ignored. After a tab switch the adapter therefore stays as the
		// listener cleared it, rather than being replaced by an empty list.
		if (!expenseAdjustmentRecordResp.isEmpty()) {
			adapter.setData(expenseAdjustmentRecordResp);
		}

	}

	@Override
	public void initAfterViews2() {
		// Null if the extra is absent; it is passed unchanged to every request.
		orderId = getIntent().getStringExtra("INTENT_ORDER_ID");
		setupRecyclerAndRefresh();
		adapter = new ExpenseAdjustmentRecordAdapter(this);
		binding.recycleview.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(this, 12)));
		binding.recycleview.setAdapter(adapter);
		// The first load requests pending records, matching the initial feeStatus.
		viewModel.feesAdjustList(orderId,feeStatus);
	}

	@Override
	public void initData() {
		binding.tlStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
                adapter.getData().clear();
				// Any position other than 1, the processed tab, maps to "0", so every other tab
				// requests pending records.
				if(tab.getPosition() != 1){
					feeStatus = "0";
					adapter.getData().clear();
					// Clearing and redrawing before the request keeps the previous tab's records
					// from showing while the new ones load.
					adapter.notifyDataSetChanged();
					viewModel.feesAdjustList(orderId,feeStatus);
				}else {
					feeStatus = "1";
					adapter.getData().clear();
					adapter.notifyDataSetChanged();
					viewModel.feesAdjustList(orderId,feeStatus);
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		binding.back.setOnClickListener((v)-> onBackClick(v));
	}

	private void onBackClick(View v) {
		finish();
	}


	@Override
	public void onRetry() {

	}
}

/*
 * Shows a freight fee confirmation for one departure: its review status, order details, a per-car
 * fee list and a total. initViews sets up the list and adapter, and initAfterViews2 requests the
 * fee detail using the departure id from the intent. onDataResult styles the status banner and
 * picks which fee set to show. For subcontracted orders where the car company role is "1", two
 * buttons switch between the original car fees and the transfer fees; both handlers read the bean
 * stored by onDataResult.
 */
package com.elvotec.carautomobile.order.ui;

import util.DensityUtils;
import util.ImageLoader;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.share.SpacesItemBottomDecoration;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.ActivityExpenseConfirmationBinding;
import com.elvotec.carautomobile.order.adapter.ExpenseConfirmationAdapter;
import com.elvotec.carautomobile.order.data.entity.ExpenseConfirmationBean;
import com.elvotec.carautomobile.order.viewmodel.ExpenseConfirmationViewModel;

/**
 * 类说明：运价确认
 * */
public class ExpenseConfirmationActivity extends AbstractBaseActivity<ActivityExpenseConfirmationBinding, ExpenseConfirmationViewModel,  ExpenseConfirmationBean>  {

	public ExpenseConfirmationAdapter adapter;
	public String departureId;
	/**
	 * The last fee detail received. It is null until onDataResult runs, and both switch buttons
	 * depend on it.
	 */
	public ExpenseConfirmationBean confirmationBean;


	@Override
	public void initViews(Bundle savedInstanceState) {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		binding.recycleview.setLayoutManager(layoutManager);
		RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
		binding.recycleview.setRecycledViewPool(recycledViewPool);
		recycledViewPool.setMaxRecycledViews(0, 10);
		adapter = new ExpenseConfirmationAdapter(this);
		binding.recycleview.addItemDecoration(new SpacesItemBottomDecoration(DensityUtils.dpToPxInt(this, 15)));
		binding.recycleview.setAdapter(adapter);
	}

	@Override
	public void initAfterViews2() {
		// Used only for the single fee detail request; a missing extra passes null to the view
		// model.
		this.departureId = getIntent().getStringExtra("INTENT_DEPARTURE_ID");
		viewModel.feesDetail(departureId);
	}



	@Override
	public void initData() {
		binding.back.setOnClickListener((v)-> onBackClick(v));
		binding.btnReceivePrice.setOnClickListener((v)-> onTransferTabClick(v));
		binding.btnOriginalPrice.setOnClickListener((v)-> onCarTabClick(v));
	}

	@Override
	public void onRetry() {

	}

	private void onBackClick(View v) {
		finish();
	}

	@Override
	public ExpenseConfirmationViewModel getViewModel() {
		if (viewModel == null) {
			viewModel = new ViewModelProvider(this).get(ExpenseConfirmationViewModel.class);
		}
		return viewModel;
	}

	@Override
	public void onDataResult(ExpenseConfirmationBean expenseConfirmationBean) {
		this.confirmationBean = expenseConfirmationBean;
		// Only statuses 5 and 7 get their own banners; every other value, including unknown ones,
		// falls through to the confirmed banner.
		if(expenseConfirmationBean.getStatus() == 5){
			//待审核运价：
            binding.cause.setVisibility(View.GONE);
            binding.statusText.setText("等待管理员确认费用");
            binding.statusText.setTextColor(Color.parseColor("#FFB600"));
            binding.ivEquiAcceptance.setImageDrawable(getResources().getDrawable(R.mipmap.icon_equi_wait));
			// The background colour is in #AARRGGBB form with alpha 0x1A (26 of 255, about 10%)
			// over the same RGB as the status text, giving a pale tint of it.
			binding.llequiAcceptanceStutas.setBackgroundColor(Color.parseColor("#1AFFB600"));
		}else if(expenseConfirmationBean.getStatus() == 7){
			//运价验收驳回：
            binding.cause.setText("驳回原因：");
            // Only this branch shows the cause label; the other two hide it, so a label from an
            // earlier result does not linger.
            binding.cause.setVisibility(View.VISIBLE);
            binding.statusText.setText("验收驳回");
            binding.statusText.setTextColor(Color.parseColor("#FF1D1D"));
            binding.ivEquiAcceptance.setImageDrawable(getResources().getDrawable(R.mipmap.icon_equi_fail));
			binding.llequiAcceptanceStutas.setBackgroundColor(Color.parseColor("#1AFF1D1D"));
		}else{
			//运价确认通过：
            binding.cause.setVisibility(View.GONE);
            binding.statusText.setText("管理员已确认费用");
            binding.statusText.setTextColor(Color.parseColor("#23BE68"));
            binding.ivEquiAcceptance.setImageDrawable(getResources().getDrawable(R.mipmap.icon_equi_success));
			binding.llequiAcceptanceStutas.setBackgroundColor(Color.parseColor("#1A23BE68"));
		}
        //费用数据显示：
		binding.tvOrderTitle.setText(expenseConfirmationBean.getProjectName());
	    ImageLoader.loadImage(this,expenseConfirmationBean.getCarCategoryIconUrl(),binding.ivCar);
		binding.tvCarType.setText(expenseConfirmationBean.getCarCategoryName());
		binding.orderType.setText(expenseConfirmationBean.getWorkloadText());
		// The amount is concatenated as is, so a car amount of 3 displays as "3台".
		binding.carNum.setText(expenseConfirmationBean.getCarAmount() + "台");
		binding.tvArriveTime.setText("送达时间:" + expenseConfirmationBean.getWorkStartTime());
		binding.tvActualDelivery.setText(expenseConfirmationBean.getDeliverTime());
		binding.tvActualDeparture.setText(expenseConfirmationBean.getLeaveTime());
		//转包订单：按车企角色选择显示的费用数据
		if(expenseConfirmationBean.getSubcontracted() == 1){
			// Subcontracted with role "1" shows the price switch and starts on car info with
			// taskTotalAmount. Subcontracted with any other role, including a null role
			// (TextUtils.equals accepts null), hides the switch and shows transfer info with its
			// transfer total. Orders that are not subcontracted show car info with the switch
			// hidden.
			if(TextUtils.equals(expenseConfirmationBean.getCarCompanyRole(),"1")){
				binding.linePrice.setVisibility(View.VISIBLE);
				adapter.setData(expenseConfirmationBean.getOrderCarInfo());
				binding.tvTotalPrice.setText("￥" + expenseConfirmationBean.getTaskTotalAmount());
			}else{
				binding.linePrice.setVisibility(View.GONE);
				adapter.setData(expenseConfirmationBean.getOrderCarTransferInfo());
				binding.tvTotalPrice.setText("￥" + expenseConfirmationBean.getTaskTransferTotalAmount());
			}
		}else{
			adapter.setData(expenseConfirmationBean.getOrderCarInfo());
			binding.linePrice.setVisibility(View.GONE);
			binding.tvTotalPrice.setText("￥" + expenseConfirmationBean.getTaskTotalAmount());
		}
	}

	/**
	 * Highlights the receive-price button and un-highlights the original-price one, then swaps in
	 * the transfer fees and their total. It requires confirmationBean to have been set by an
	 * earlier onDataResult.
	 */
	private void onTransferTabClick(View v){
        binding.btnReceivePrice.setTextColor(Color.parseColor("#FFFFFF"));
        binding.btnReceivePrice.setBackground(getResources().getDrawable(R.drawable.shape_equi_desc_segment_item_blue));
        binding.btnOriginalPrice.setTextColor(Color.parseColor("#2975FF"));
        binding.btnOriginalPrice.setBackground(getResources().getDrawable(R.drawable.shape_equi_desc_segment_item_white));
		adapter.setData(confirmationBean.getOrderCarTransferInfo());
		binding.tvTotalPrice.setText("￥" + confirmationBean.getTaskTransferTotalAmount());
	}

	/**
	 * Mirror of onTransferTabClick: highlights the original-price button and restores the car fee
	 * list and task total.
	 */
	private void onCarTabClick(View v){
        binding.btnOriginalPrice.setTextColor(Color.parseColor("#FFFFFF"));
        binding.btnOriginalPrice.setBackground(getResources().getDrawable(R.drawable.shape_equi_desc_segment_item_blue));
        binding.btnReceivePrice.setTextColor(Color.parseColor("#2975FF"));
        binding.btnReceivePrice.setBackground(getResources().getDrawable(R.drawable.shape_equi_desc_segment_item_white));
		adapter.setData(confirmationBean.getOrderCarInfo());
		binding.tvTotalPrice.setText("￥" + confirmationBean.getTaskTotalAmount());
	}
}

/*
 * Loads the detail of one fee adjustment and unwraps it into an ExpenseAdjustmentDetailBean.
 * feesAdjustDetail builds the OrderApi request directly from its argument, so no id is kept and
 * loadData and refresh are not used.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.entity.ExpenseAdjustmentDetailBean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

public class ExpenseAdjustmentModel extends DataBaseModel<OrderBaseResp<ExpenseAdjustmentDetailBean>, ExpenseAdjustmentDetailBean> {
	public ExpenseAdjustmentModel() {
		super(false);
	}

	@Override
	public void loadData() {

	}

	/**
	 * The id is sent unchanged to OrderApi.feesAdjustDetail. The call is composed with
	 * AppNetWork's scheduler transformer around a ModelObserver given this model.
	 */
	public void feesAdjustDetail(String id) {
		OrderNetWork.getService(OrderApi.class)
				.feesAdjustDetail(id)
				.compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this,
						this)));
	}

	/**
	 * Listeners receive the inner bean, or null when the reply carries no data.
	 */
	@Override
	public void onSuccess(OrderBaseResp<ExpenseAdjustmentDetailBean> data) {
		if (data.getData() != null) {
			notifyLoadFinish(data, data.getData());
		} else {
			notifyLoadFinish(data, null);
		}
	}

	@Override
	public void onFailure(ExceptionHandle.ResponeThrowable e) {
		notifyLoadFail(e);
	}

	@Override
	public void refresh() {

	}
}

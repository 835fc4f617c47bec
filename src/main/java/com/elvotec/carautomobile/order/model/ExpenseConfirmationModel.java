/*
 * Loads the confirmation detail of one fee and unwraps it into an ExpenseConfirmationBean.
 * feesDetail stores the fee id, and loadData reads that field to call OrderApi.feesDetail.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.entity.ExpenseConfirmationBean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

public class ExpenseConfirmationModel extends DataBaseModel<OrderBaseResp<ExpenseConfirmationBean>, ExpenseConfirmationBean> {
	/**
	 * Request key read by loadData. It must be set through feesDetail or directly before loading.
	 */
	public String feeId;

	public ExpenseConfirmationModel() {
		super(false);
	}

	@Override
	public void loadData() {
		OrderNetWork.getService(OrderApi.class)
				.feesDetail(feeId)
				.compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
	}

	/**
	 * Entry point: store the fee id, then fetch its detail.
	 */
	public void feesDetail(String feeId) {
		this.feeId = feeId;
		loadData();
	}

	/**
	 * Listeners receive the inner bean, or null when the reply has no data, with the full response
	 * always as the first argument.
	 */
	@Override
	public void onSuccess(OrderBaseResp<ExpenseConfirmationBean> data) {
		if (data.getData() != null && data.getData()!=null) {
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

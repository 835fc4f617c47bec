/*
 * Loads the fee adjustment records of an order, filtered by a state value. feesAdjustList stores
 * both values, and loadData reads them to call OrderApi.feesAdjustList. Unlike most models here,
 * it composes the call with OrderNetWork's scheduler transformer, not AppNetWork's.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.resp.ExpenseAdjustmentRecordResp;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

import java.util.ArrayList;
import java.util.List;

public class ExpenseAdjustmentRecordModel extends DataBaseModel<OrderBaseResp<List<ExpenseAdjustmentRecordResp>>, List<ExpenseAdjustmentRecordResp>> {
	/**
	 * Both fields are read by loadData. Set them together, through feesAdjustList, so a request
	 * never pairs a new order id with an old state.
	 */
	public String orderId;
	public String state;

	public ExpenseAdjustmentRecordModel() {
		super(false);
	}

	@Override
	public void loadData() {
		OrderNetWork.getService(OrderApi.class)
				.feesAdjustList(orderId,state)
				.compose(OrderNetWork.getInstance().applySchedulers(new ModelObserver<>(this,
						this)));
	}

	/**
	 * Entry point: record order id and state, then request the list.
	 */
	public void feesAdjustList(String orderId,String state) {
		this.orderId = orderId;
		this.state = state;
		loadData();
	}

	/**
	 * When the reply has no data, an empty ArrayList replaces it. For example, a null data field
	 * reaches listeners as a list of size 0, so they can iterate without a null check.
	 */
	@Override
	public void onSuccess(OrderBaseResp<List<ExpenseAdjustmentRecordResp>> data) {
		if (data.getData() != null) {
			notifyLoadFinish(data, data.getData());
		} else {
			notifyLoadFinish(data, new ArrayList<>());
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

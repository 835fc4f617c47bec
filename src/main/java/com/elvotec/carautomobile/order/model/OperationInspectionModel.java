/*
 * Loads the operation inspection (patrol) records of an order. patrolList stores the order id, and
 * loadData reads it to call OrderApi.patrolList. The reply is unwrapped into a list that is never
 * null for listeners.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.entity.PatrolListBean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 营运巡检
 */
public class OperationInspectionModel extends DataBaseModel<OrderBaseResp<List<PatrolListBean>>, List<PatrolListBean>> {
	/**
	 * Read by loadData. It must be set, usually through patrolList, before a request is made.
	 */
	public String orderId;
	public OperationInspectionModel() {
		super(false);
	}

	@Override
	public void loadData() {
		OrderNetWork.getService(OrderApi.class)
				.patrolList(orderId)
				.compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this, this)));
	}

	/**
	 * Entry point: record the order id, then request its patrol list.
	 */
	public void patrolList(String orderId) {
		this.orderId = orderId;
		loadData();
	}

	/**
	 * Unwraps the PatrolListBean list from the response. A reply without data is replaced by an
	 * empty ArrayList, so listeners get size 0 instead of null.
	 */
	@Override
	public void onSuccess(OrderBaseResp<List<PatrolListBean>> data) {
		if (data.getData() != null &&data.getData()!=null) {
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

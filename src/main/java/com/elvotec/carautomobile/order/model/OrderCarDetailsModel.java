/*
 * Loads the details of one car within an order and unwraps them into an OrderCarDetailsResp.
 * getOrderDetails stores both ids, and loadData reads them to call OrderApi.getOrderDetails, so
 * the fields must be set before loading.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.data.resp.OrderCarDetailsResp;

import api.OrderApi;
import observer.ModelObserver;

/**
 * 车辆详情
 */
public class OrderCarDetailsModel extends DataBaseModel<OrderBaseResp<OrderCarDetailsResp>, OrderCarDetailsResp> {
	/**
	 * Together with carId, this is read by loadData. Set both through getOrderDetails so they
	 * always belong to the same request.
	 */
	public String orderId;
	public String carId;

	public OrderCarDetailsModel() {
		super(false);
	}

	@Override
	public void loadData() {
		OrderNetWork.getService(OrderApi.class)
				.getOrderDetails(orderId, carId)
				.compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this,
						this)));
	}

	/**
	 * Entry point: record both ids, then request the car details.
	 */
	public void getOrderDetails(String orderId, String carId) {
		this.orderId = orderId;
		this.carId = carId;
		loadData();
	}

	/**
	 * Listeners receive the inner OrderCarDetailsResp, or null when the reply carries no data.
	 */
	@Override
	public void onSuccess(OrderBaseResp<OrderCarDetailsResp> data) {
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

/*
 * Fetches the check-image detail of an order for equipment acceptance. It calls the same
 * OrderApi.checkImagesDetail endpoint as the delivery-photo model and handles the result the same
 * way. checkImagesDetail stores the order id, then loadData reads it to build the request.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.entity.DeliveryPhotoDetailsBean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

public class EquipmentAcceptanceModel extends DataBaseModel<OrderBaseResp<DeliveryPhotoDetailsBean>, DeliveryPhotoDetailsBean> {
	/**
	 * Set by checkImagesDetail and read by loadData. Leaving it unset sends a null id.
	 */
	public String orderId;

	public EquipmentAcceptanceModel() {
		super(false);
	}

	@Override
	public void loadData() {
		OrderNetWork.getService(OrderApi.class)
				.checkImagesDetail(orderId)
				.compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this,
						this)));
	}

	/**
	 * Entry point: stores the order id before loadData needs it.
	 */
	public void checkImagesDetail(String orderId) {
		this.orderId = orderId;
		loadData();
	}

	/**
	 * Unwraps the DeliveryPhotoDetailsBean for listeners. A reply whose data is null gives a null
	 * payload.
	 */
	@Override
	public void onSuccess(OrderBaseResp<DeliveryPhotoDetailsBean> data) {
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

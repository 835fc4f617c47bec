/*
 * Fetches the check-image detail of an order and unwraps it into a DeliveryPhotoDetailsBean for
 * listeners. checkImagesDetail records the order id and then calls loadData, which reads that
 * field to call OrderApi.checkImagesDetail. The wrapped reply flows back through onSuccess or
 * onFailure.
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

public class DeliveryPhotographModel extends DataBaseModel<OrderBaseResp<DeliveryPhotoDetailsBean>, DeliveryPhotoDetailsBean> {
	public String orderId;

	public DeliveryPhotographModel() {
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
	 * Sets orderId first because loadData takes the id from the field, not from a parameter.
	 */
	public void checkImagesDetail(String orderId) {
		this.orderId = orderId;
		loadData();
	}

	/**
	 * Listeners receive the inner bean, not the wrapper, as the payload. A reply without data
	 * yields null, so listeners must check for it before reading fields.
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

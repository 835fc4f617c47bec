/*
 * Submits a map of check-image parameters for an order and reports the reply. checkImages stores
 * the map and then calls loadData, which sends that stored map through OrderApi.checkImages.
 */
package com.elvotec.carautomobile.order.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.AppNetWork;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.order.data.OrderNetWork;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;

import api.OrderApi;
import observer.ModelObserver;

import java.util.Map;

public class DeliveryPhotoSumbitModel extends DataBaseModel<OrderBaseResp, OrderBaseResp> {
	/**
	 * Holds the caller's map by reference. Changes the caller makes to it before loadData builds
	 * the request therefore show up in what is sent.
	 */
	public Map<String, Object> imageParams;

	public DeliveryPhotoSumbitModel() {
		super(false);
	}

	@Override
	public void loadData() {
		OrderNetWork.getService(OrderApi.class)
				.checkImages(imageParams)
				.compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this,
						this)));
	}

	/**
	 * Entry point: store the parameters, then send them. A direct loadData call resends the last
	 * stored map.
	 */
	public void checkImages(Map<String, Object> params) {
		this.imageParams = params;
		loadData();
	}

	/**
	 * When the data field is null, the payload is null but the response is still the first
	 * argument. For example, a reply with no data gives notifyLoadFinish(resp, null).
	 */
	@Override
	public void onSuccess(OrderBaseResp data) {
		if (data.getData() != null) {
			notifyLoadFinish(data, data);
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

/*
 * Submits a fee adjustment as a parameter map through OrderApi.feesAdjustSubmit and reports the
 * reply. The request is built inside feesAdjustSubmit from its argument, so loadData and refresh
 * play no part.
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

public class FeesAdjustSubmitModel extends DataBaseModel<OrderBaseResp, OrderBaseResp> {
	public FeesAdjustSubmitModel() {
		super(false);
	}

	@Override
	public void loadData() {

	}

	/**
	 * The map is sent as given. The call is composed with AppNetWork's scheduler transformer
	 * around a ModelObserver holding this model.
	 */
	public void feesAdjustSubmit(Map<String, Object> params) {
		OrderNetWork.getService(OrderApi.class)
				.feesAdjustSubmit(params)
				.compose(AppNetWork.getInstance().applySchedulers(new ModelObserver<>(this,
						this)));
	}

	/**
	 * The whole response is the payload only when it carries data. Otherwise the payload is null
	 * while the response is still passed as the first argument.
	 */
	@Override
	public void onSuccess(OrderBaseResp data) {
		if (data.getData() != null &&data.getData()!=null) {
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

/*
 * Declares String as both the response and data type, and leaves loadData, onSuccess, onFailure
 * and refresh empty, so this model neither sends a request nor notifies listeners.
 */
package com.elvotec.carautomobile.car.manager.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;

/**
 *@Describe  车辆管理——车辆详情页——此分类下车辆是否的更新状态表
 */
public class CarClassificationStatusModel extends DataBaseModel<String, String> {


    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(String data) {

    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {

    }

    @Override
    public void refresh() {

    }

    public CarClassificationStatusModel() {
        super(false);
    }
}

/*
 * Publishes a fixed, locally built list of three vehicle status filters. "全部状态" (all statuses) has
 * an empty id and third argument 1; "闲置" (idle) with id "0" and "忙碌" (busy) with id "1" both have
 * 0. No model request is made, and the list is posted only when init is called.
 */
package com.elvotec.carautomobile.car.manager.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.elvotec.carautomobile.car.manager.data.entity.CarStatusEntity;
import com.elvotec.carautomobile.car.manager.model.CarManagerClassificationModel;

import java.util.ArrayList;
import java.util.List;

public class CarClassificationStatusViewModel extends BaseViewModel<CarManagerClassificationModel, String> {
    public MutableLiveData<List<CarStatusEntity>> statusLiveData = new MutableLiveData<>();

    public void init() {
        List<CarStatusEntity> strings = new ArrayList<>();
        strings.add(new CarStatusEntity("", "全部状态",1));
        strings.add(new CarStatusEntity("0", "闲置",0));
        strings.add(new CarStatusEntity("1", "忙碌",0));
        statusLiveData.postValue(strings);
    }
}

/*
 * Pages through car search results with CarManagerSearchModel. init creates the model and
 * registers this object without loading anything. setRequest hands the condition string to the
 * model, and refresh and loadNextPage start loads; init must come before these calls.
 */
package com.elvotec.carautomobile.car.manager.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerSearchEntity;
import com.elvotec.carautomobile.car.manager.model.CarManagerSearchModel;

import java.util.List;

public class CardManagerSearchViewModel extends BaseViewModel<CarManagerSearchModel, List<CarManagerSearchEntity>> {

    public CardManagerSearchViewModel(){
        // EMPTY is set before any search, so the screen starts in its empty state.
        viewStatus.setValue(ViewStatus.EMPTY);
    }
    public CardManagerSearchViewModel init() {
        model = new CarManagerSearchModel();
        model.register(this);
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        model.refresh();
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        model.loadNexPage();
    }
    /**
     * 设置请求数据
     *  @param strings 条件
     */
    public void setRequest(String strings) {
        model.setRequestData(strings);
    }
}

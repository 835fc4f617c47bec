/*
 * Holds the car-management list screen's state. Paging and search requests go straight to a
 * CarManagerModel, which reports back to this view model, while a second model loads the vehicle
 * category tree. When that tree arrives, setChangeData turns it into two-level filter entries,
 * setStatusData adds the fixed status choices, and both are posted together on filterLiveData.
 * init must be called before any other method, since it creates both models and registers their
 * listeners.
 */
package com.elvotec.carautomobile.car.manager.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.manager.data.bean.FilterFirstEntity;
import com.elvotec.carautomobile.car.manager.data.bean.FilterSeconEntity;
import com.elvotec.carautomobile.car.manager.data.bean.FilterStatusEntity;
import com.elvotec.carautomobile.car.manager.data.bean.FliterListBean;
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerEntity;
import com.elvotec.carautomobile.car.manager.data.entity.FirstClassificationEntity;
import com.elvotec.carautomobile.car.manager.data.entity.SecondClassificationEntity;
import com.elvotec.carautomobile.car.manager.model.CarManagerClassificationModel;
import com.elvotec.carautomobile.car.manager.model.CarManagerModel;

import util.Logger2;
import callback.LoadCallback;
import callback.LoadOption;

import java.util.ArrayList;
import java.util.List;

public class CardManagerViewModel extends BaseViewModel<CarManagerModel, List<CarManagerEntity>> {
    /**
     * Receives one combined filter payload per classification load; postValue lets the callback
     * run off the main thread and delivers the value on it.
     */
    public MutableLiveData<FliterListBean> filterLiveData = new MutableLiveData<>();
    public CarManagerClassificationModel classificationModel;

    /**
     * Returns this so creation and setup can be chained; calling loadNextPage, refresh or
     * setRequest before it would hit a null model.
     */
    public CardManagerViewModel init() {
        model = new CarManagerModel();
        model.register(this);
        classificationModel = new CarManagerClassificationModel();
        classificationModel.register(classificationListener);
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        classificationModel.unRegister(classificationListener);
    }

    public void loadNextPage() {
        model.loadNexPage();
    }

    public void refresh() {
        model.refresh();
    }


    /**
     * Field initializers run before init, so this listener already exists when init registers it.
     * A failed load leaves the filter lists and filterLiveData unchanged.
     */
    public LoadCallback classificationListener = new LoadCallback<List<FirstClassificationEntity>>() {
        @Override
        public void onLoadFinish(DataBaseModel model, List<FirstClassificationEntity> data, LoadOption... option) {
            Logger2.D("data:" + new Gson().toJson(data));
            setChangeData(data);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {

        }
    };

    /**
     * Replaced rather than cleared on each load, so a FliterListBean posted earlier keeps its own
     * lists.
     */
    public List<FilterFirstEntity> filterFirstEntities = new ArrayList<>();
    public List<FilterSeconEntity> filterSecondEntities = new ArrayList<>();

    /**
     * Lists start fresh on every call, so a second load does not add another set of "all" entries
     * or duplicate any category.
     */
    public void setChangeData(List<FirstClassificationEntity> data) {
        filterFirstEntities = new ArrayList<>();
        filterSecondEntities = new ArrayList<>();
        FilterSeconEntity filterSeconEntity = new FilterSeconEntity("", "", "全部车型", 1);
        filterSecondEntities.add(filterSeconEntity);
        FilterFirstEntity filterFirstEntity = new FilterFirstEntity("", "", "全部车型", 1, filterSecondEntities);
        filterFirstEntities.add(filterFirstEntity);
        // data must be non-null. Each category gives one first-level entry whose choices start
        // with a catch-all carrying the category's own id; a null or empty child list leaves that
        // as the only choice. Example: A with children a1 and a2, and B with none, give three
        // first-level entries: the overall catch-all, A with three choices, B with one.
        for (int i = 0; i < data.size(); i++) {
            List<FilterSeconEntity> seconEntities = new ArrayList<>();
            seconEntities.add(new FilterSeconEntity(data.get(i).getId(), "", "全部" + data.get(i).getName(), 0));
            if (data.get(i).getChildren() != null && data.get(i).getChildren().size() > 0) {
                for (int m = 0; m < data.get(i).getChildren().size(); m++) {
                    SecondClassificationEntity fc = data.get(i).getChildren().get(m);
                    seconEntities.add(new FilterSeconEntity(fc.getId(), fc.getPid(), fc.getName(), 0));
                }
            }
            FilterFirstEntity fe = new FilterFirstEntity(data.get(i).getId(), data.get(i).getPid(), data.get(i).getName(), 0, seconEntities);
            filterFirstEntities.add(fe);
        }
        Logger2.D("entity:" + new Gson().toJson(filterFirstEntities));
        // Must run after the loop, since setStatusData reads filterFirstEntities when it builds
        // the posted bean.
        setStatusData();
    }


    public List<FilterStatusEntity> filterStatusEntities = new ArrayList<>();

    /**
     * Within this class it is reached only from setChangeData, so status choices are posted only
     * once categories have loaded; the catch-all status uses an empty code.
     */
    public void setStatusData() {
        filterStatusEntities = new ArrayList<>();
        filterStatusEntities.add(new FilterStatusEntity("", "全部状态", 1));
        filterStatusEntities.add(new FilterStatusEntity("0", "闲置", 1));
        filterStatusEntities.add(new FilterStatusEntity("1", "忙碌", 1));
        FliterListBean fliterListBean = new FliterListBean();
        fliterListBean.setFirstEntities(filterFirstEntities);
        fliterListBean.setStatusEntities(filterStatusEntities);
        filterLiveData.postValue(fliterListBean);
    }


    /**
     * Forwards the three filters to the model unchanged; nothing is checked or loaded here.
     */
    public void setRequest(String plateNumber, String carType, String status) {
        model.setRequestData(plateNumber, carType, status);
    }

}

/*
 * Loads a list of cooperation projects through CooperationProjectModel, which the constructor
 * creates and registers this view model with. refresh() asks the model to reload, and onCleared
 * disposes the shared disposables.
 */
package com.elvotec.carautomobile.car.mine.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.elvotec.carautomobile.car.mine.data.bean.CooperationProjectBean;
import com.elvotec.carautomobile.car.mine.model.CooperationProjectModel;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class CooperationProjectViewModel extends BaseViewModel<CooperationProjectModel, List<CooperationProjectBean>> {
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * No setup; returns this for chaining.
     */
    public CooperationProjectViewModel init() {

        return this;
    }

    public CooperationProjectViewModel() {
        super(true);
        this.model = new CooperationProjectModel();
        this.model.register(this);
    }
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }


    public void refresh(){
        model.refresh();
    }
}

/*
 * Prepares the vehicle category filter. init creates the classification model, registers this
 * object with it and starts a refresh, and setChangeData turns a category list into the published
 * one. The published list starts with a "全部车型" (all types) entry whose only child has the same
 * name. Every category is given a leading child that stands for the whole category.
 */
package com.elvotec.carautomobile.car.manager.viewmodel;

import util.Logger2;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.manager.data.entity.FirstClassificationEntity;
import com.elvotec.carautomobile.car.manager.data.entity.SecondClassificationEntity;
import com.elvotec.carautomobile.car.manager.model.CarManagerClassificationModel;

import java.util.ArrayList;
import java.util.List;

public class CarManagerClassificationViewModel
        extends BaseViewModel<CarManagerClassificationModel, List<FirstClassificationEntity>> {

    public MutableLiveData<List<FirstClassificationEntity>> classificationLiveData = new MutableLiveData<>();
    public List<FirstClassificationEntity> firstClassifications = new ArrayList<>();
    public List<SecondClassificationEntity> secondClassifications = new ArrayList<>();

    public CarManagerClassificationViewModel() {

    }

    /**
     * The model is created here rather than in the constructor, so nothing loads until init is
     * called.
     */
    public CarManagerClassificationViewModel init() {
        model = new CarManagerClassificationModel();
        model.register(this);
        model.refresh();
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * 在分类前加入“全部”选项后发布
     */
    public void setChangeData(List<FirstClassificationEntity> data){
        FirstClassificationEntity firstClassificationEntity = new FirstClassificationEntity();
        firstClassificationEntity.setId("");
        firstClassificationEntity.setName("全部车型");
        firstClassificationEntity.setPid("");
        SecondClassificationEntity secondClassificationEntity = new SecondClassificationEntity();
        secondClassificationEntity.setId("");
        secondClassificationEntity.setName("全部车型");
        secondClassificationEntity.setPid("");
        // secondClassifications and firstClassifications start fresh, so a second call
        // does not duplicate the entries.
        secondClassifications = new ArrayList<>();
        firstClassifications = new ArrayList<>();
        secondClassifications.add(secondClassificationEntity);
        // The first entry's children list is the same object as the secondClassifications field.
        firstClassificationEntity.setChildren(secondClassifications);
        firstClassifications.add(firstClassificationEntity);
        // Example: category id "3" named "N" with children [a, b] gets children [(id "3", "全部N",
        // pid ""), a, b]. The added child carries the parent's id rather than one of its own.
        for(int i =0;i<data.size();i++){
            List<SecondClassificationEntity> children = new ArrayList<>();
            SecondClassificationEntity entity = new SecondClassificationEntity();
            entity.setId(data.get(i).getId());
            entity.setName("全部"+data.get(i).getName());
            entity.setPid("");
            children.add(entity);
            // Null children are treated as empty, leaving only the added entry.
            children.addAll(data.get(i).getChildren()!=null ? data.get(i).getChildren() : new ArrayList());
            // The input category objects are changed in place and then reused in the published
            // list.
            data.get(i).setChildren(children);
            firstClassifications.add(data.get(i));
        }

        Logger2.D("entity:" + new Gson().toJson(firstClassifications));
        classificationLiveData.postValue(firstClassifications);
    }
}

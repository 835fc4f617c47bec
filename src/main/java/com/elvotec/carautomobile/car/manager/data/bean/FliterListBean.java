/*
 * Carries two separate lists for a filter screen, one of first-level filter entries and one of
 * status entries. Each setter stores the caller's list reference, and each getter returns it, null
 * until set.
 */
package com.elvotec.carautomobile.car.manager.data.bean;

import java.util.List;

/**
 * des:筛选列表
 */
public class FliterListBean {


    private List<FilterFirstEntity> firstEntities;

    private List<FilterStatusEntity> statusEntities;


    public List<FilterFirstEntity> getFirstEntities() {
        return firstEntities;
    }

    public List<FilterStatusEntity> getStatusEntities() {
        return statusEntities;
    }

    public void setFirstEntities(List<FilterFirstEntity> firstEntities) {
        this.firstEntities = firstEntities;
    }

    public void setStatusEntities(List<FilterStatusEntity> statusEntities) {
        this.statusEntities = statusEntities;
    }
}

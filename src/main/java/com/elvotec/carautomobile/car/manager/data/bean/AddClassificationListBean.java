/*
 * Holds the two levels of a cascading picker: a flat list of first-level entries and a nested list
 * of second-level entries. Both are null until set.
 */
package com.elvotec.carautomobile.car.manager.data.bean;

import java.util.List;

/**
 * des:添加车辆--选择车型车系实体
 */
public class AddClassificationListBean {


    private List<AddFirstClassificationEntity> options1Items;
    /**
     * Outer list of inner lists; nothing here checks its size against options1Items.
     */
    private List<List<AddSecondClassificationEntity>> options2Items;

    public List<AddFirstClassificationEntity> getOptions1Items() {
        return options1Items;
    }

    public List<List<AddSecondClassificationEntity>> getOptions2Items() {
        return options2Items;
    }

    public void setOptions1Items(List<AddFirstClassificationEntity> options1Items) {
        this.options1Items = options1Items;
    }

    public void setOptions2Items(List<List<AddSecondClassificationEntity>> options2Items) {
        this.options2Items = options2Items;
    }


}

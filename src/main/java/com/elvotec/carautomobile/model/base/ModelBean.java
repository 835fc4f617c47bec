/*
 * Serializable base for data models, carrying one integer view-type tag that defaults to 0.
 */
package com.elvotec.carautomobile.model.base;

import java.io.Serializable;

/**
 * 数据基类
 */

public class ModelBean implements Serializable {
    private int TypeView = 0;

    public int getTypeView() {
        return TypeView;
    }

    public void setTypeView(int typeView) {
        TypeView = typeView;
    }
}

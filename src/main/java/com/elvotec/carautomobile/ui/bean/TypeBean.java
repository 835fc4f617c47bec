/*
 * Pairs a numeric business_type code with its display text and a mergename string, read and
 * written through getters and setters. business_type is a primitive int, so an unset code reads as
 * 0.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

public class TypeBean extends ModelBean {

    /**
     * business_type : 1
     * business_type_text : 经纪业务
     * mergename : mergename
     */

    private int business_type;
    private String business_type_text;
    private String mergename;

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public String getBusiness_type_text() {
        return business_type_text;
    }

    public void setBusiness_type_text(String business_type_text) {
        this.business_type_text = business_type_text;
    }

    public String getMergename() {
        return mergename;
    }

    public void setMergename(String mergename) {
        this.mergename = mergename;
    }
}

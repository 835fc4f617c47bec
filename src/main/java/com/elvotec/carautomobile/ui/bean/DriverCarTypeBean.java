/*
 * Holds one car choice: an id, a display text and a selection flag, with plain getters and
 * setters.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

public class DriverCarTypeBean  extends ModelBean {

    /**
     * car_id : 14
     * car_text : 挖掘机 - 斗容1
     */

    private String car_id;
    private String car_text;
    /**
     * Not in the sample above; it starts false, and its accessors are named isSelect and
     * setSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getCar_text() {
        return car_text;
    }

    public void setCar_text(String car_text) {
        this.car_text = car_text;
    }
}

/*
 * Wraps a single int have_verified_car value, read and written through one getter and setter pair;
 * it reads 0 until set.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

public class HaveVerifiedCarBean extends ModelBean {

    /**
     * have_verified_car : 1
     */

    private int have_verified_car;

    public int getHave_verified_car() {
        return have_verified_car;
    }

    public void setHave_verified_car(int have_verified_car) {
        this.have_verified_car = have_verified_car;
    }
}

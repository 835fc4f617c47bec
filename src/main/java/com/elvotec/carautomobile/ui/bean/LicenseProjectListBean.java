/*
 * Public-field row pairing a car id and a car number with an int isSelect value, matching the
 * sample above.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

public class LicenseProjectListBean    extends ModelBean {

    /**
     * car_id : 1
     * car_number : 1号车辆
     * isSelect : 0
     */

    public int car_id;
    public String car_number;
    public int isSelect;
}

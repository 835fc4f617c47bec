/*
 * Four public string fields giving a general start and end range and an order start and end range.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

public class TimeHorizonBean extends ModelBean {

    /**
     * start_time : 1998
     * end_time : 1999
     * order_start_time : 2000
     * order_end_time : 2020
     */

    public String start_time;
    public String end_time;
    public String order_start_time;
    public String order_end_time;
}

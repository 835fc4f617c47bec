/*
 * Public-field record of one order accounting line: vehicle, driver, workload, quantity, price and
 * amount, with money held as strings and no superclass.
 */
package com.elvotec.carautomobile.ui.bean;

public class OrderAccountRecordBean {


    public int id;
    public String car_number;
    public String driver_name;
    public int  workload;
    /**
     * 工作时间  工时或 车次
     */
    public int overtime;
    public String quantity;
    public String price;
    public String amount;
    public String create_time;
    public String project_name;
    public String work_unit;
    public int car_category_id;
    public String car_category_text;
    public String workload_overtime;

    public String settle_time;
}

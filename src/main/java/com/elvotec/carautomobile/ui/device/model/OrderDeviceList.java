/*
 * Holds an order's summary fields plus a list of per-device entries; Lombok @Data generates
 * getters, setters, equals, hashCode and toString for both classes.
 */
package com.elvotec.carautomobile.ui.device.model;

import java.util.List;

import lombok.Data;

@Data
public class OrderDeviceList {

    public int id;
    public String project_name;
    public int workload;
    public int work_start_time;
    public int car_category_id;
    public String car_category_text;
    public String car_category_banner_side;
    public int require_car_num;
    public String status;
    /**
     * Defaults to null, not an empty list, until something assigns it.
     */
    public List<OrderDeviceBean> list;

    /**
     * Each entry keeps status and times as raw values alongside separate text fields.
     */
    @Data
    public static class OrderDeviceBean {

        public int id;
        public String car_number;
        public String status;
        public String status_text;
        public int leave_time;
        public int work_start_time;
        public String leave_time_text;
        public String work_start_time_text;
    }
}

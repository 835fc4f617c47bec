/*
 * Data holder for one work order record; Lombok's @Data generates accessors, equals, hashCode and
 * toString over these public fields.
 */
package com.elvotec.carautomobile.ui.device.model;

import java.util.List;

import lombok.Data;

@Data
public class CheckDetails {
    public int id;
    public String order_no;
    public int workload;
    public String workload_text;
    public String finishing_point;
    public int work_start_time;
    public String work_start_time_text;
    public String content;
    public int car_category_id;
    public String car_category_text;
    /**
     * Stays null unless set, since no default list is assigned.
     */
    public List<String> images;
    public int status;
    public String reject_reason;
    public int require_car_num;

}

/*
 * Holds the fields of one order record as public values, and Lombok @Data adds getters, setters,
 * equals, hashCode and toString. Each order can carry a list of nested LeaveTime entries, each
 * keyed by car.
 */
package com.elvotec.carautomobile.ui.device.model;

import java.util.List;

import lombok.Data;

/**
 * 设备数据
 */
@Data
public class DeviceOrderBean {

    public int id;
    public int order_main_id;
    public String order_no;
    public int task_id;
    public int workload;
    public int car_category_id;
    public int require_car_num;
    public String content;
    /**
     * Held as int, while accept_time, finish_time and delete_time are long; work_start_time_text
     * holds a separate String form.
     */
    public int work_start_time;
    public String finishing_point;
    public String finishing_lat_point;
    public String finishing_lng_point;
    public String finishing_contacts;
    public String finishing_contacts_phone;
    public String status;
    public int project_id;
    public String project_name;
    public int car_company_id;
    public int city;
    /**
     * Amounts and prices here and below are Strings, so any sum or comparison must parse them
     * first.
     */
    public String total_task_amount;
    public String total_driver_amount;
    public int last_auto_settle_time;
    public String times;
    public long accept_time;
    public long finish_time;
    public long delete_time;
    public long launch_user_id;
    public String launch_user_name;
    public String update_time;
    public String create_time;
    public int daka_time;
    public int service_type;
    public int cancel_time;
    public int cancel_user_type;
    public int need_transfer_car;
    public String foreman_name;
    public String foreman_tel;
    public String task_one_price;
    public String task_price;
    public String task_with_people_price;
    public String task_transfer_car_price;
    public String driver_one_price;
    public String driver_day_price;
    public String driver_price;
    public String driver_with_people_price;
    public String driver_transfer_car_price;
    public String finish_time_text;
    public String gongzhang;
    public String gongzhang_phone;
    public int business_type;
    public String workload_text;
    public String car_category_text;
    public String work_start_time_text;
    public String car_category_banner_side;
    public int countdown;
    /**
     * Not initialised, so stays null until assigned; check before iterating.
     */
    public List<LeaveTime> leave_time;
    public String car_company_fix_price;
    public int check;

    /**
     * Entry of leave_time pairing a car id and number with its own long leave_time.
     */
    @Data
    public static  class LeaveTime{

        public int car_id;
        public long leave_time;
        public String car_number;
    }
}

/*
 * Holds one order's data as a plain Lombok value object. Nearly every field is a String, including
 * prices, coordinates and timestamps, so any arithmetic or date handling must parse them first.
 * The few int fields read 0 until set.
 */
package com.elvotec.carautomobile.ui.bean;

import lombok.Data;

@Data
public class OrderListBean {

    /**
     * A primitive, so an unset id is 0 rather than null and cannot be told apart from a real 0.
     */
    private  int id;

    private  String order_no;

    private java.lang.String task_id;

    private java.lang.String workload;

    private java.lang.String type;

    private java.lang.String car_id;

    private java.lang.String car_category_id;

    private java.lang.String car_number;

    private java.lang.String content;

    private java.lang.String work_start_time;

    private java.lang.String starting_point;

    /**
     * Coordinates are kept as text, so callers must parse them and handle null or non-numeric
     * values before using them.
     */
    private java.lang.String starting_lat_point;

    private java.lang.String starting_lng_point;

    private java.lang.String finishing_point;

    private java.lang.String finishing_lat_point;

    private java.lang.String finishing_lng_point;

    private java.lang.String contacts;

    private java.lang.String contacts_phone;

    private java.lang.String foreman_name;

    private java.lang.String foreman_tel;

    private java.lang.String driver_id;

    private java.lang.String driver;

    private java.lang.String driver_phone;

    private java.lang.String starting_contacts_phone;

    private java.lang.String finishing_contacts_phone;

    private java.lang.String createtime;

    /**
     * Prices are strings, so comparing or summing them needs conversion first. Lexical order
     * differs from numeric order: "9" sorts after "10".
     */
    private java.lang.String driver_price;

    private java.lang.String task_price;

    private java.lang.String driver_one_price;

    private java.lang.String task_one_price;

    private java.lang.String status;

    private java.lang.String jianban_end_time;

    private java.lang.String jianban_start_time;

    private java.lang.String jiaban_content;

    private java.lang.String update_driver_price;

    private java.lang.String update_task_price;

    private java.lang.String last_auto_settle_time;

    private java.lang.String city;

    private java.lang.String upstream_price;

    private java.lang.String downstream_price;

    private java.lang.String times;

    private java.lang.String finish_time;

    private java.lang.String delete_time;

    private java.lang.String car_owner_id;

    private java.lang.String settle_time;

    private java.lang.String project_id;

    private java.lang.String project_name;

    private java.lang.String reason;

    private java.lang.String launch_user_id;

    private java.lang.String work_start_time_text;

    private java.lang.String car_category_banner_side;

    /**
     * Like the other int fields below it, this defaults to 0 when never set.
     */
    private int business_type;

    private int require_car_num;

    /**
     * total_amount is an int while total_driver_amount is a String, so combining the two needs a
     * conversion.
     */
    private int total_amount;

    private java.lang.String update_time;

    private java.lang.String daka_time;

    private java.lang.String with_people;

    private java.lang.String car_company_id;

    private java.lang.String is_pay;

    private java.lang.String pay_time;

    private java.lang.String is_lock;

    private java.lang.String service_type;

    private java.lang.String appeal_id;

    private java.lang.String accept_time;

    private java.lang.String workload_text;

    private java.lang.String status_text;

    private java.lang.String car_category_text;

    private java.lang.String total_driver_amount;

}

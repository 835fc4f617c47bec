package com.elvotec.carautomobile.ui.bean;

import lombok.Data;

/**
 * 订单打卡记录：司机、车辆、地点和进场打卡照片
 */
@Data
public class CarCloclBean {
    String avatar;
    String name;
    String car_number;
    String car_category_text;
    /**
     * Times are kept as strings, not parsed dates.
     */
    String work_start_time;
    String starting_point;
    String finishing_point;
    String workload;
    String jinchang_img;
    String jinchang_two_img;
    String jinchang_two_time;
}

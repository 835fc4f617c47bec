package com.elvotec.carautomobile.ui.bean;

import lombok.Data;

/**
 * 司机
 */
@Data
public class DriverBean {
    int id;
    String id_name;
    String mobile;
    String avatar;
    String car_category;
    /**
     * Lombok generates the accessors, so this int is read through getCan_accept_order.
     */
    int can_accept_order;
}

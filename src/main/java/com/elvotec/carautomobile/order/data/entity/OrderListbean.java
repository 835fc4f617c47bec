package com.elvotec.carautomobile.order.data.entity;

import lombok.Data;

/**
 * status is a String here, while OrderEquipmentListBean and OrderCostDetailsBean keep it as an
 * int; check before comparing.
 */
@Data
public class OrderListbean {
    private String id;
    private String projectName;
    private String carCategoryName;
    private String carCategoryIconUrl;
    private String carNumber;
    private String carAmount;
    private String workStartTime;
    private String workload;
    private String workAmount;
    private String orderType;
    private String totalPrice;
    private String status;
    private String driverId;
    private String driverName;
    private String driverPhone;
    private String publishUserPhone;
    private String carCompanyPhone;
    private String receiveCarCompanyPhone;
    private int carCompanyRole;
    private boolean subcontracted;
}

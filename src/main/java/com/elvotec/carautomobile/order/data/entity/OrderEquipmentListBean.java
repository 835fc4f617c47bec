package com.elvotec.carautomobile.order.data.entity;

import lombok.Data;

@Data
public class OrderEquipmentListBean {
    private String orderId;
    private String carId;
    private String orderCarId;
    private String carNumber;
    private int status;
    private int carCompanyRole;
    private boolean subcontracted;
}

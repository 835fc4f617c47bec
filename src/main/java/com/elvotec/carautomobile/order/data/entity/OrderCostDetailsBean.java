package com.elvotec.carautomobile.order.data.entity;

import lombok.Data;

@Data
public class OrderCostDetailsBean {
    private String carNumber;
    private String startTime;
    private String leaveTime;
    private String useTime;
    private String price;
    private String totalPrice;
    private String startingPrice;
    private String startingPriceWorkload;
    private String isConsignmentPrice;
    private String consignmentPrice;
    private String transferPrice;
    private String transferTotalPrice;
    private String startingTransferPrice;
    private String startingTransferPriceWorkload;
    private String consignmentTransferPrice;
    private int status;
    private int carCompanyRole;
    private boolean subcontracted;
    private boolean needTransferCar;
}

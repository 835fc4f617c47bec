package com.elvotec.carautomobile.order.data.entity;

import lombok.Data;

@Data
public class OrderWorkingCondEntity {
    private String dayWorkTime;
    private String workAmount;
}

package com.elvotec.carautomobile.order.data.entity;

import lombok.Data;

@Data
public class LocalPoint {
    private double latPoint;
    private double lngPoint;
}

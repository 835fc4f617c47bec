package com.elvotec.carautomobile.order.data.entity;

import lombok.Data;

/**
 * The coordinates are primitive doubles, so unset ones read 0.0, not null.
 */
@Data
public class ReceiveOrderAddressEntity {
    private String address;
    private String contactName;
    private String contactPhone;
    private String loadType;
    private double latPoint;
    private double lngPoint;
}

package com.elvotec.carautomobile.car.manager.data.entity;

import lombok.Data;

/**
 * Only id and name; both stay null until set.
 */
@Data
public class CarDriverEntity {
    private String id;
    private String name;
}

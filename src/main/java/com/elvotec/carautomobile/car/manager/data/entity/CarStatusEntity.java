package com.elvotec.carautomobile.car.manager.data.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Constructor order is id, name, select, with select an int.
 */
@Data
@AllArgsConstructor
public class CarStatusEntity {
    private String id;
    private String name;
    private int select;
}

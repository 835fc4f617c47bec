package com.elvotec.carautomobile.car.manager.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Constructor arguments follow field order: id, name, select.
 */
@Data
@AllArgsConstructor
public class FilterStatusEntity {
    private String id;
    private String name;
    private int select;
}

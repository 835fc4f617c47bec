package com.elvotec.carautomobile.car.manager.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Constructor order is id, pid, name, select; select is an int.
 */
@Data
@AllArgsConstructor
public class FilterSeconEntity {
    private String id;
    private String pid;
    private String name;
    private int select;
}

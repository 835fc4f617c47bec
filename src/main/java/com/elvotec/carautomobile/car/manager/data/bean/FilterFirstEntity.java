package com.elvotec.carautomobile.car.manager.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

/**
 * Constructor order is id, pid, name, select, childAreas; select is an int.
 */
@Data
@AllArgsConstructor
public class FilterFirstEntity {
    private String id;
    private String pid;
    private String name;
    private int select;
    private List<FilterSeconEntity> childAreas;
}

package com.elvotec.carautomobile.car.manager.data.entity;

import lombok.Data;

import java.util.List;

/**
 * select is a boolean here, unlike the int select of the filter entities.
 */
@Data
public class FirstClassificationEntity {
    private String id;
    private String pid;
    private String name;
    private boolean select;
    private List<SecondClassificationEntity> children;
}

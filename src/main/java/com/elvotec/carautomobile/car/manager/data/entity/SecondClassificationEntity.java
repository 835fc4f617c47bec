package com.elvotec.carautomobile.car.manager.data.entity;

import lombok.Data;

/**
 * Held in the children list of FirstClassificationEntity.
 */
@Data
public class SecondClassificationEntity {
    private String id;
    private String pid;
    private String name;
}

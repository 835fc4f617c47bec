package com.elvotec.carautomobile.car.manager.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The generated constructor takes id, pid and name in that order.
 */
@Data
@AllArgsConstructor
public class AddFirstClassificationEntity {
    private String id;
    private String pid;
    private String name;
}
